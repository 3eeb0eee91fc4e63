/*
 * Runs the substitution API against an in-process Backend with its handlers registered, seeded
 * with one hired match m-1. Raw POSTs create a substitution request and two applications; then the
 * app's SubstitutionApiImpl and SubstitutionRepository are driven, and the backend's planning
 * state is checked. One HTTP client serves both the raw posts and ktorfit, so both share its
 * settings. JUnit builds a new instance for each test, so every test gets its own backend and
 * seed, and stop() shuts that backend down afterwards.
 */
package com.caltatro.works.substitution

import com.caltatro.works.substitution.data.SubstitutionApiImpl
import com.caltatro.works.substitution.data.SubstitutionRepository
import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState

/** A substitute is asked for an accepted shift, the applicants listed, one accepted; or the request cancelled. */
class SubstitutionJobTest {

    /**
     * Started in the field initializer, so the server is up before init seeds it and before
     * ktorfit reads its baseUrl.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val client = HttpClient(OkHttp) {
        // With expectSuccess, non-2xx responses throw, and 4xx responses throw
        // ClientRequestException; the cancel test relies on this.
        expectSuccess = true
        // Lets responses carry fields that the app's models don't declare.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }
    private val api = SubstitutionApiImpl(ktorfit { baseUrl(backend.baseUrl); httpClient(client) })
    private val repository = SubstitutionRepository(api)

    init {
        // The start is two days from now and the end six hours after that, so the shift lies in
        // the future.
        val start = OffsetDateTime.now().plusDays(2)
        // The status starts as HIRED; the tests watch it become SUBSTITUTED or stay HIRED.
        backend.state.planning.matches += PlanningState.Match("m-1", "s-1", "c-1", "Cafe", "Bar", start, start.plusHours(6), 14.0, "HIRED")
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Blocking POST with a JSON content type; the default empty body serves endpoints that take
     * none.
     */
    private fun post(path: String, body: String = "") = runBlocking {
        client.post(backend.baseUrl + path) { contentType(ContentType.Application.Json); setBody(body) }
    }

    private fun requestWithApplicants() {
        // The substitution request must exist before applications are posted to it.
        post("api/v4/matches/m-1/substitution")
        // The two applicants are posted in this order, and the first test expects them listed in
        // the same order.
        listOf("u-1" to "Ada", "u-2" to "Ben").forEach { (uuid, name) ->
            post("api/v4/matches/m-1/substitution/applications", """{"user_uuid":"$uuid","first_name":"$name","last_name":"Smit","city":"Utrecht"}""")
        }
    }

    @Test
    fun anApplicantIsAcceptedAsSubstitute() = runBlocking {
        requestWithApplicants()

        val applications = repository.getSubstitutionApplications("m-1")
        assertEquals(listOf("Ada", "Ben"), applications.map { it.firstName })
        // The profile is looked up by the second application's userUuid.
        assertEquals("Utrecht", api.getSubstituteApplicantProfile("m-1", applications[1].userUuid).address.city)

        // Acceptance is keyed by the application's matchId, not by its userUuid.
        api.acceptSubstitutionApplication("m-1", applications[1].matchId)

        val match = backend.state.planning.matches.single()
        assertEquals("SUBSTITUTED", match.status)
        // substitutedBy is the posted first and last names joined by a space.
        assertEquals("Ben Smit", match.substitutedBy)
    }

    @Test
    fun aCancelledRequestKeepsTheShiftAndTakesNoMoreAccepts() = runBlocking {
        requestWithApplicants()
        val applicant = repository.getSubstitutionApplications("m-1").first()

        api.cancelSubstitutionRequest("m-1")

        // Cancelling the request leaves the original match HIRED.
        assertEquals("HIRED", backend.state.planning.matches.single().status)
        // runCatching keeps the failure so its type can be checked; because of expectSuccess, a
        // refused accept surfaces as ClientRequestException.
        val refused = runCatching { api.acceptSubstitutionApplication("m-1", applicant.matchId) }
        assertTrue(refused.exceptionOrNull() is ClientRequestException)
    }
}
