/*
 * Exercises the substitution view models directly over real HTTP, with a Ktor client going through
 * the ktorfit API into an in-process backend whose handlers are registered. Each instance seeds
 * one hired match, then opens a request with three applications through the backend's own
 * endpoints, so the data comes from its handlers. applicantsScreen builds the shared, select and
 * applicants view models in that order, passing the shared one to both screens, and waits for each
 * to load. The tests then accept from the applicants screen, once normally and once after the
 * request was cancelled on the server.
 */
package works.temper.shiftdetail.ui.substitution

import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.substitution.NavigateToSubstituteApplicantsScreen
import app.substitution.ui.SubstituteApplicantsFragmentArgs
import applicants.NavigateBack
import applicants.SubstitutionAccepted
import com.caltatro.works.substitution.data.SubstitutionApiImpl
import com.caltatro.works.substitution.data.SubstitutionRepository
import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import substitution.SubstitutionApplication
import tracking.DataComponent
import work.temper.navigation.params.ShiftSubstitutionApplicantsParams
import work.temper.navigation.params.ShiftSubstitutionPrams
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteViewModel
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsViewModel
import works.temper.temperAndroid.TemperApplication

/** Substitution at screen level: the shared, select and applicants view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionScreensTest {

    /**
     * Handlers are registered before start, so every route answers from the first request on.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val client = HttpClient(OkHttp) {
        // Makes non-success responses throw, so a failed seeding post in init fails the test
        // instead of passing silently.
        expectSuccess = true
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }
    private val api = SubstitutionApiImpl(ktorfit { baseUrl(backend.baseUrl); httpClient(client) })
    private val repository = SubstitutionRepository(api)
    private val app = (RuntimeEnvironment.getApplication() as TemperApplication).also {
        shadowOf(it).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }
    private val analytics = DataComponent(app.analyticsService)

    init {
        // Runs once per test instance, before the test, and blocks until seeding is done.
        val start = OffsetDateTime.now().plusDays(2)
        backend.state.planning.matches += PlanningState.Match("m-1", "s-1", "c-1", "Cafe", "Bar", start, start.plusHours(6), 14.0, "HIRED")
        runBlocking {
            // The request is opened before any application is posted to it.
            client.post(backend.baseUrl + "api/v4/matches/m-1/substitution") { contentType(ContentType.Application.Json) }
            // The posting order fixes the indexes: Ada is 0, Ben (u-2) is 1 and Cas is 2.
            listOf("u-1" to "Ada", "u-2" to "Ben", "u-3" to "Cas").forEach { (uuid, name) ->
                client.post(backend.baseUrl + "api/v4/matches/m-1/substitution/applications") {
                    contentType(ContentType.Application.Json)
                    setBody("""{"user_uuid":"$uuid","first_name":"$name","last_name":"Smit","city":"Utrecht"}""")
                }
            }
        }
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 500 rounds of draining the main looper and sleeping 10 ms, about five seconds
        // plus idle time, before it throws.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun applicantsScreen(): SubstituteApplicantsViewModel {
        // The shared view model reads the match id and the link from the "params" entry of its
        // saved state.
        val shared = SubstitutionSharedViewModel(repository, analytics, SavedStateHandle(mapOf("params" to ShiftSubstitutionPrams("m-1", "https://link"))))
        val select = SelectSubstituteViewModel(shared, analytics)
        waitFor { select.state.value.numberOfSubstituteApplications == 3 }
        // Choosing index 1 should yield an open event that names index 1, match m-1 and user u-2.
        select.onApplicantSelected(select.state.value.substitutionApplications[1] as SubstitutionApplication)
        var event: Any? = null
        // Polls the channel without suspending; the event is kept in a local var because the
        // lambda only returns a Boolean.
        waitFor { event = select.navigationEvents.channel.tryReceive().getOrNull(); event != null }
        val open = event as NavigateToSubstituteApplicantsScreen
        assertEquals(NavigateToSubstituteApplicantsScreen(1, "m-1", "u-2"), open)
        // The applicants screen gets its arguments from the event's fields, as navigation would
        // pass them.
        val args = SubstituteApplicantsFragmentArgs(ShiftSubstitutionApplicantsParams(open.matchId, open.userUuid, open.selectedApplicationIndex))
        return SubstituteApplicantsViewModel(shared, args, repository, ResourceProviderImpl(app), analytics)
            .also { vm -> waitFor { vm.state.value.applicants.size == 3 } }
    }

    @Test
    fun theChosenApplicantIsAcceptedFromTheApplicantsScreen() {
        val screen = applicantsScreen()
        // The first card cannot swipe left and the last cannot swipe right, while the middle one
        // can do both.
        assertEquals(listOf(false to true, true to true, true to false),
            screen.state.value.applicants.map { it.isLeftSwipeEnabled to it.isRightSwipeEnabled })

        screen.onAcceptSubstitute(1)
        waitFor { screen.success.value == SubstitutionAccepted }

        // A successful accept also queues a NavigateBack.
        assertEquals(NavigateBack, screen.navigationEvents.channel.tryReceive().getOrNull())
        assertEquals("Ben Smit", backend.state.planning.matches.single().substitutedBy)
    }

    @Test
    fun acceptingAfterTheRequestIsCancelledShowsTheErrorDialog() {
        val screen = applicantsScreen()
        // Cancels the request on the server while the screen still lists the applicants.
        runBlocking { api.cancelSubstitutionRequest("m-1") }

        screen.onAcceptSubstitute(0)
        waitFor { screen.dialog.value != null }

        assertEquals(app.getString(works.temper.shiftdetail.R.string.substitution_error_title_generic), screen.dialog.value?.title)
        // The accepting flag is cleared after the failure, and the match keeps its seeded HIRED
        // status.
        assertFalse(screen.state.value.isAcceptingSubstitute)
        assertEquals("HIRED", backend.state.planning.matches.single().status)
    }
}
