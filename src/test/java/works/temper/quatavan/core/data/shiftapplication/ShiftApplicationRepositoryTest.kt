/*
 * Checks how ShiftApplicationRepository reads two GraphQL operations: the asynchronous apply
 * mutation and the submission status query. Each repository sits on an ApolloClient whose
 * transport parses one JSON string with the HashID and Iso8601Date adapters, whatever operation is
 * sent. The submission and status helpers build the status JSON. With them, each test states per
 * shift whether it was processed, blocked and matched.
 */
package works.temper.quatavan.core.data.shiftapplication

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.network.NetworkTransport
import com.github.michaelbull.result.get
import graphql.scalars.StringScalarAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessedApplication
import works.temper.quatavan.core.logging.DebugTemperLogger

/** How the apply-for-shifts job reads the application mutation and the submission status. */
class ShiftApplicationRepositoryTest {
    /**
     * Adapters for the custom scalars, so during parsing ids are read as strings and dates as
     * OffsetDateTime.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(HashID.type, StringScalarAdapter())
        .add(Iso8601Date.type, JavaOffsetDateTimeAdapter)
        .build()

    /** Parses the JSON answer with the operation's own adapters. */
    private inner class Answering(private val json: String) : NetworkTransport {
        // Inner so it can reach scalars; the request's UUID is copied onto the parsed response so
        // it names the request it answers.
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(request.operation.parseJsonResponse(json, scalars).newBuilder().requestUuid(request.requestUuid).build())

        override fun dispose() = Unit
    }

    private fun repository(json: String): ShiftApplicationRepository {
        val logger = DebugTemperLogger()
        val client = ApolloClient.Builder().networkTransport(Answering(json)).build()
        return ShiftApplicationRepository(client, ApplicationSubmissionDataMapper(logger), AsyncShiftApplicationDataMapper(logger))
    }

    /**
     * A null reason is interpolated as the JSON literal null and a value is quoted; processed sets
     * a processed_at string, and match adds a match with id m- followed by the shift id. For
     * example, submission("s2", "conflicting_application", true, false) yields a blocked,
     * processed shift with a null match.
     */
    private fun submission(shift: String, reason: String?, processed: Boolean, match: Boolean) = """
        {"request_id":"r1","shift":{"id":"$shift","starts_at":"2026-12-16T09:00:00+01:00","ends_at":"2026-12-16T17:00:00+01:00"},
         "reason_blocked":${reason?.let { "\"$it\"" }},"processed_at":${if (processed) "\"2026-12-15T10:00:00+01:00\"" else "null"},
         "match":${if (match) """{"id":"m-$shift"}""" else "null"}}
    """

    /**
     * Joins the submissions with commas into the shiftApplicationSubmission list of one query
     * answer.
     */
    private fun status(vararg submissions: String) =
        """{"data":{"shiftApplicationSubmission":[${submissions.joinToString(",")}]}}"""

    @Test
    fun applyingAnswersTheMissingStepOrTheRequestToPoll() = runBlocking {
        val application = ShiftsApplication(jobId = "j1", shifts = listOf(ShiftsApplication.Application("s1")))

        // The __typename selects the union member; MissingStep carries the url of the step the
        // worker still has to complete.
        val missing = repository("""{"data":{"applyToShiftsOfJobAsynchronously":{"__typename":"MissingStep","url":"/shift-application/user-has-no-ssn"}}}""")
        assertEquals(ShiftApplication.MissingStep("/shift-application/user-has-no-ssn"), missing.applyForShiftsOfJobAsync(application).get())

        // AsynchronousApplication maps to ProcessApplication with the requestId that
        // checkApplicationSubmission later polls.
        val async = repository("""{"data":{"applyToShiftsOfJobAsynchronously":{"__typename":"AsynchronousApplication","requestId":"r1"}}}""")
        assertEquals(ShiftApplication.ProcessApplication("r1"), async.applyForShiftsOfJobAsync(application).get())
    }

    @Test
    fun oneUnprocessedSubmissionKeepsTheBatchProcessing() = runBlocking {
        // s1 is processed and matched, and s2 has no processed_at; while any submission is
        // unprocessed the result stays ProcessingApplication, here carrying 1.
        val result = repository(status(submission("s1", null, true, true), submission("s2", null, false, false)))
            .checkApplicationSubmission("r1").get()
        assertEquals(ShiftApplication.ProcessingApplication(1), result)
    }

    @Test
    fun processedSubmissionsSplitIntoAppliedAndBlocked() = runBlocking {
        // The cast fails the test with a ClassCastException if the batch is not reported as
        // processed.
        val result = repository(
            status(
                submission("s1", null, true, true),
                submission("s2", "conflicting_application", true, false),
                submission("s3", "something_new", true, false),
            ),
        ).checkApplicationSubmission("r1").get() as ProcessedApplication

        // Only s1, which has no reason_blocked, counts as applied.
        assertEquals(listOf(ProcessedApplication.Applied("s1")), result.applied)
        // A known reason key maps to its Reason, an unrecognised key maps to UNKNOWN instead of
        // failing, and blocked keeps the submissions' order.
        assertEquals(
            listOf(ProcessedApplication.Reason.CONFLICTING_APPLICATION, ProcessedApplication.Reason.UNKNOWN),
            result.blocked.map { it.reason },
        )
    }
}
