/*
 * Exercises generated GraphQL operations without a server. Each query or mutation is serialized to
 * its JSON request body and checked as text, and canned JSON responses are parsed back with the
 * same custom scalar adapters. The cases cover a field whose branch is picked by __typename,
 * operations with required variables and typed data, and Optional variables sent present or
 * absent.
 */
package app.graphql

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import graphql.scalars.StringScalarAdapter
import java.time.OffsetDateTime
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import works.temper.core.apollo.type.FreelancerFlag
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

/**
 * The app.graphql operations as the app's Apollo client sends and parses them, in each of their
 * three forms: Apollo's own API, its obfuscated names (X5, b6) and the app.graphql.core names.
 */
class AppGraphqlOperationsTest {
    /**
     * HashID maps to a plain string and Iso8601Date to OffsetDateTime; operations that use these
     * scalars need these adapters to compose requests and parse responses.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(HashID.type, StringScalarAdapter())
        .add(Iso8601Date.type, JavaOffsetDateTimeAdapter)
        .build()

    /**
     * Writes the request through a JSON writer into an in-memory buffer; use closes the writer, so
     * everything is flushed before the buffer is read.
     */
    private fun request(operation: Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { operation.composeJsonRequest(it, scalars) }
        return buffer.readUtf8()
    }

    @Test
    fun meReadsTheUserOrTheMissingStepBranchByTypename() {
        val query = MeQuery()
        // The request carries ignore_id_verification as true even though the query is built
        // without arguments.
        assertTrue(request(query).contains("\"variables\":{\"ignore_id_verification\":true}"))

        val user = query.parseJsonResponse(
            """{"data":{"me":{"__typename":"User","name":"Ann","id":"u1"}}}""", scalars,
        ).dataAssertNoErrors.me
        // A User typename fills onUser and leaves onMissingStep null; the MissingStep response
        // below does the reverse.
        assertEquals(OnUser(name = "Ann", id = "u1"), user.onUser)
        assertNull(user.onMissingStep)

        val step = query.parseJsonResponse(
            """{"data":{"me":{"__typename":"MissingStep","url":"https://example.test/step"}}}""", scalars,
        ).dataAssertNoErrors.me
        assertEquals("https://example.test/step", step.onMissingStep?.url)
        assertNull(step.onUser)

        // Without __typename no branch can be chosen, and parsing is expected to fail with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            query.parseJsonResponse("""{"data":{"me":{"name":"Ann","id":"u1"}}}""", scalars)
        }
    }

    @Test
    fun obfuscatedFormOperationsSendTheirVariablesAndReadTheirData() {
        val template = GetSubstituteShiftApplicationContractTemplateQuery(shiftId = "s1", substituteFor = "s0")
        val body = request(template)
        // The checks match substrings of the body, so key order inside variables matters: shiftId
        // must come before substituteFor.
        assertTrue(body.contains("\"operationName\":\"getSubstituteShiftApplicationContractTemplate\""))
        assertTrue(body.contains("\"variables\":{\"shiftId\":\"s1\",\"substituteFor\":\"s0\"}"))
        // The parsed data is cast to its concrete type; any other type fails the test with
        // ClassCastException.
        val data = template.parseJsonResponse(
            """{"data":{"generateSubstituteShiftApplicationContractTemplate":{"template":"<p>Contract</p>"}}}""", scalars,
        ).dataAssertNoErrors as GenerateSubstituteShiftApplicationContractTemplateData
        assertEquals("<p>Contract</p>", data.generateSubstituteShiftApplicationContractTemplate.template)

        val status = GetShiftApplicationSubmissionStatusQuery("r1")
        assertTrue(request(status).contains("\"variables\":{\"requestId\":\"r1\"}"))
        // The snake_case keys map to camelCase properties, and the time strings come back as
        // OffsetDateTime values compared below.
        val submissions = status.parseJsonResponse(
            """{"data":{"shiftApplicationSubmission":[{"request_id":"r1",
              "shift":{"id":"s1","starts_at":"2026-12-16T09:00:00+01:00","ends_at":"2026-12-16T17:00:00+01:00"},
              "reason_blocked":null,"processed_at":"2026-12-15T10:00:00Z","match":{"id":"m1"}}]}}""", scalars,
        ).dataAssertNoErrors as ShiftApplicationSubmissions
        // single fails unless exactly one submission comes back, and the cast then requires its
        // concrete type.
        val submission = submissions.shiftApplicationSubmission.single() as ShiftApplicationSubmission
        assertEquals(OffsetDateTime.parse("2026-12-16T09:00:00+01:00"), submission.shift.startsAt)
        assertEquals(OffsetDateTime.parse("2026-12-15T10:00:00Z"), submission.processedAt)
        assertEquals("m1", submission.match?.id)
        // A JSON null reason_blocked reads as null.
        assertNull(submission.reasonBlocked)
    }

    @Test
    fun optionalVariablesAreSentWhenPresentAndAsNullWhenAbsent() {
        // Present optionals are written as given; the next request shows that Absent ones still
        // appear in variables, as JSON null.
        val hideIntro = PostSetFreelancerFlagMutation(Optional.present(FreelancerFlag.HIDE_TEMPER_CONNECT_INTRO), Optional.present(true))
        assertTrue(request(hideIntro).contains("\"variables\":{\"freelancerFlag\":\"HIDE_TEMPER_CONNECT_INTRO\",\"value\":true}"))
        assertTrue(request(PostSetFreelancerFlagMutation(Optional.Absent, Optional.Absent))
            .contains("\"variables\":{\"freelancerFlag\":null,\"value\":null}"))
        // A boolean result parses straight into the data's field.
        val data = hideIntro.parseJsonResponse("""{"data":{"setFreelancerFlag":true}}""", scalars)
            .dataAssertNoErrors as SetFreelancerFlag
        assertTrue(data.setFreelancerFlag)
    }
}
