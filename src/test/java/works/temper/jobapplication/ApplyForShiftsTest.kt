/*
 * Exercises ShiftApplicationRepository over HTTP. A Backend with the registered handlers is
 * started for each test and a token is issued for the worker. The Apollo client from
 * QuataVanApolloModule is pointed at the backend's base URL, with an interceptor that adds the
 * token to every request. The apply helper submits shifts of job j1 and unwraps the result. The
 * tests then read the submission status by its request id and compare it with the backend's own
 * state.
 */
package works.temper.jobapplication

import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessedApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.logging.DebugTemperLogger

/** The asynchronous application for a job's shifts and its submission status, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplyForShiftsTest {

    /**
     * Handlers are registered before start, so every route exists from the first request on.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * Issued once per test instance; the interceptor below sends it as a bearer token.
     */
    private val token = backend.state.issueToken("worker@example.com")
    private val repository = ShiftApplicationRepository(
        QuataVanApolloModule.providesApolloClient(
            object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl },
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build(),
        ),
        ApplicationSubmissionDataMapper(DebugTemperLogger()),
        AsyncShiftApplicationDataMapper(DebugTemperLogger()),
    )

    @After
    fun stop() = backend.stop()

    /**
     * get() turns an error result into null, so !! fails the test on any error with a
     * NullPointerException.
     */
    private fun apply(vararg shifts: String, agreed: Boolean = true) = runBlocking {
        repository.applyForShiftsOfJobAsync(
            ShiftsApplication(
                jobId = "j1",
                shifts = shifts.map { ShiftsApplication.Application(it, agreed_for_contract = agreed) },
                skills_acknowledged = listOf("Barista"),
                appearances_acknowledged = listOf("Black shirt"),
            )
        ).get()!!
    }

    @Test
    fun submittedApplicationIsProcessedIntoAMatchAndASecondOneIsBlocked() {
        // getOrPut creates the applicant record when it is absent; without the ssn, applying comes
        // back as a missing step, as the second test shows.
        backend.state.applicants.getOrPut("worker@example.com") { works.temper.backend.ApplicationHandlers.Applicant() }.ssn = "123456782"

        // The cast fails the test if the backend answers with a missing step instead.
        val request = apply("s1", "s3") as ShiftApplication.ProcessApplication
        val status = runBlocking { repository.checkApplicationSubmission(request.requestId).get() } as ProcessedApplication
        assertEquals(listOf("s1", "s3"), status.applied.map { it.id })
        // The backend's planning holds one APPLIED match per shift, two here.
        assertEquals(2, backend.state.planning.matches.count { it.status == "APPLIED" })

        // A second application for s1 is still accepted as a request; the refusal appears only in
        // its processed status.
        val again = apply("s1") as ShiftApplication.ProcessApplication
        val blocked = runBlocking { repository.checkApplicationSubmission(again.requestId).get() } as ProcessedApplication
        assertEquals(emptyList<ProcessedApplication.Applied>(), blocked.applied)
        assertEquals(ProcessedApplication.Reason.ALREADY_APPLIED, blocked.blocked.single().reason)
    }

    @Test
    fun aMissingStepComesBackAsItsUrl() {
        assertEquals("https://staffing.example/shift-application/user-has-no-ssn",
            (apply("s1", agreed = false) as ShiftApplication.MissingStep).url)
        // getValue throws when the key is absent, so this relies on the backend already holding a
        // record for the worker at this point.
        backend.state.applicants.getValue("worker@example.com").ssn = "123456782"
        // With the number set, the same unagreed request moves on to the contract step, so the
        // checks come in this order.
        assertEquals("https://staffing.example/shift-application/user-has-not-agreed-for-contract",
            (apply("s1", agreed = false) as ShiftApplication.MissingStep).url)
    }
}
