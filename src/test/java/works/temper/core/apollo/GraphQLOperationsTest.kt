/*
 * Builds Apollo operations, writes their request bodies with composeJsonRequest into an okio
 * Buffer, and checks the operation name, variables and query text. It then parses hand-written
 * JSON responses with parseJsonResponse and checks the resulting fields, fragments, enums and
 * union members. Both directions share one CustomScalarAdapters set. match() supplies one Match
 * object, with status and payment state filled in, for both planning queries.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import graphql.scalars.StringScalarAdapter
import java.time.OffsetDateTime
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState

/**
 * The operations' requests and response adapters, as the app's Apollo client sends and parses
 * them (the same scalar adapters: HashID as a plain string, Iso8601Date as OffsetDateTime).
 */
class GraphQLOperationsTest {
    /**
     * OffsetDateTime values such as starts_at come out of parsing only because Iso8601Date is
     * registered here; HashID stays a plain String.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(HashID.type, StringScalarAdapter())
        .add(Iso8601Date.type, JavaOffsetDateTimeAdapter)
        .build()

    /**
     * use closes the writer, which flushes into the buffer before readUtf8 drains it.
     */
    private fun request(operation: Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { operation.composeJsonRequest(it, scalars) }
        return buffer.readUtf8()
    }

    /**
     * Only status and payment_state vary; fine_state is always PAID, claimed_cancellation_fee_at
     * and category are null, and invoices is empty.
     */
    private fun match(status: String, paymentState: String) = """
        {"__typename":"Match","id":"m1","net_earnings_per_hour":{"__typename":"Currency","currency":"EUR","amount":14.5},
         "status":"$status","claimed_cancellation_fee_at":null,"substituted_by":null,"contractor":{"id":"c1","name":"Ann"},
         "shift":{"id":"s1","starts_at":"2026-12-16T09:00:00+01:00","ends_at":"2026-12-16T17:00:00+01:00",
           "job":{"category":null,"client":{"id":"cl1","name":"Cafe","photo":null},"is_agency":false}},
         "payment_state":"$paymentState","fine_state":"PAID","checkout_start":"2026-12-16T09:05:00+01:00","checkout_end":null,
         "invoices":[]}
    """

    @Test
    fun queryAndMutationSendVariablesAndParseData() {
        // Present optionals go into the variables; absent ones would be left out.
        val query = GetDordeLiaQuery(limit = Optional.present(10), page = Optional.present(2))
        val body = request(query)
        assertTrue(body.contains("\"operationName\":\"getDordeLia\""))
        assertTrue(body.contains("\"variables\":{\"limit\":10,\"page\":2}"))
        // \$ escapes Kotlin's string template, so the expected text contains the literal $limit
        // and $page.
        assertTrue(body.contains("query getDordeLia(\$limit: Int, \$page: Int) { dordeLia(limit: \$limit, page: \$page)"))
        // A named fragment's definition is sent along with the query text.
        assertTrue(body.contains("fragment PlanningMatchFragment on Match"))

        val page = query.parseJsonResponse(
            """{"data":{"dordeLia":{"data":[${match("COMPLETED", "READY_TO_BE_PAID")}],
              "paginatorInfo":{"currentPage":2,"hasMorePages":false}}}}""",
            scalars,
        ).dataAssertNoErrors.dordeLia
        val planningMatch = page.data.single().planningMatchFragment
        assertEquals(MatchStatus.COMPLETED, planningMatch.status)
        assertEquals(PaymentState.READY_TO_BE_PAID, planningMatch.payment_state)
        // A delta of 0.0 means an exact comparison, which works because 14.5 is exactly
        // representable as a double.
        assertEquals(14.5, planningMatch.net_earnings_per_hour.currencyFragment.amount, 0.0)
        // OffsetDateTime equality includes the offset, so the +01:00 offset must survive parsing.
        assertEquals(OffsetDateTime.parse("2026-12-16T09:00:00+01:00"), planningMatch.shift.starts_at)
        assertNull(planningMatch.claimed_cancellation_fee_at)
        assertNull(planningMatch.shift.job.category)
        assertFalse(page.paginatorInfo.hasMorePages)

        val login = PostLoginEmailWithPasswordMutation("ann@example.com", "secret")
        // The variables appear in declaration order: email, then password.
        assertTrue(request(login).contains("\"variables\":{\"email\":\"ann@example.com\",\"password\":\"secret\"}"))
        val payload = login.parseJsonResponse(
            """{"data":{"login":{"__typename":"AuthPayload","access_token":"token-1"}}}""",
            scalars,
        ).dataAssertNoErrors.login
        assertEquals("token-1", payload.access_token)
    }

    @Test
    fun enumValuesTheAppDoesNotKnowBecomeUnknown() {
        // ON_HOLD and SPLIT_PAYMENT are unknown to the app's enums and become UNKNOWN__ without
        // throwing, while PAID in the same object still maps.
        val planningMatch = GetUpcomingAcceptedShiftsQuery().parseJsonResponse(
            """{"data":{"upcomingAcceptedShiftsApplications":[${match("ON_HOLD", "SPLIT_PAYMENT")}]}}""",
            scalars,
        ).dataAssertNoErrors.upcomingAcceptedShiftsApplications!!.single().planningMatchFragment
        assertEquals(MatchStatus.UNKNOWN__, planningMatch.status)
        assertEquals(PaymentState.UNKNOWN__, planningMatch.payment_state)
        assertEquals(PaymentState.PAID, planningMatch.fine_state)
    }

    @Test
    fun applyAnswersWithMissingStepOrAsynchronousApplication() {
        val apply = PostApplyForShiftsOfJobAsyncMutation(
            job = "j1",
            shifts = listOf(works.temper.core.apollo.type.ApplicationInput(shift = "s1", agreed_for_contract = Optional.present(true))),
            auto_cancellation = Optional.present(false),
        )
        // agreed_for_contract and auto_cancellation are both present, so both are sent even though
        // one of them is false.
        val body = request(apply)
        // Absent optionals are left out; present ones are sent, false included.
        assertTrue(body.contains("\"variables\":{\"job\":\"j1\",\"shifts\":[{\"shift\":\"s1\",\"agreed_for_contract\":true}],\"auto_cancellation\":false}"))

        val missingStep = apply.parseJsonResponse(
            """{"data":{"applyToShiftsOfJobAsynchronously":{"__typename":"MissingStep","url":"temper://onboarding/vat"}}}""",
            scalars,
        ).dataAssertNoErrors.applyToShiftsOfJobAsynchronously
        // __typename MissingStep fills the fragment and leaves the AsynchronousApplication member
        // null.
        assertEquals("temper://onboarding/vat", missingStep.missingStepFragment!!.url)
        assertNull(missingStep.onAsynchronousApplication)

        val accepted = apply.parseJsonResponse(
            """{"data":{"applyToShiftsOfJobAsynchronously":{"__typename":"AsynchronousApplication","requestId":"r7"}}}""",
            scalars,
        ).dataAssertNoErrors.applyToShiftsOfJobAsynchronously
        // __typename AsynchronousApplication fills that member and leaves the fragment null.
        assertEquals("r7", accepted.onAsynchronousApplication!!.requestId)
        assertNull(accepted.missingStepFragment)
    }

    @Test
    fun meIsAUserOrAMissingStep() {
        // me is a union: __typename decides whether onUser or onMissingStep is filled, and the
        // other stays null.
        val user = MeQuery().parseJsonResponse(
            """{"data":{"me":{"__typename":"User","name":"Ann","id":"u1"}}}""", scalars,
        ).dataAssertNoErrors.me
        assertEquals("u1", user.onUser!!.id)
        assertNull(user.onMissingStep)

        val step = MeQuery().parseJsonResponse(
            """{"data":{"me":{"__typename":"MissingStep","url":"temper://terms"}}}""", scalars,
        ).dataAssertNoErrors.me
        assertEquals("temper://terms", step.onMissingStep!!.url)
        assertNull(step.onUser)
    }
}
