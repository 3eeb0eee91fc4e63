/*
 * Tests the languages and certificates screens end to end against an in-process backend whose
 * state the tests seed and inspect directly. Each test gets a WorkerApi from api(), which
 * registers an account and may store a token that the auth interceptor attaches to requests. View
 * models are then built and polled through waitFor until their state settles. After each test,
 * stop() shuts the backend and clears the data store, so a token from one test is not seen by the
 * next.
 */
package works.temper.profile

import android.os.Looper
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.ui.languages.ErrorState
import profile.ui.languages.LoadedState
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.worker.api.WorkerApi
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.designsystem.xml.error.ErrorType
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewViewModel
import works.temper.profile.ui.certificates.certificatesOverview.Loaded
import works.temper.backend.ProfileHandlers
import app.certificates.ui.NavigateToNextStep
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import works.temper.profile.ui.languages.addLanguage.AddLanguageViewModel
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewViewModel
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.temperAndroid.TemperApplication

/**
 * Languages and certificates against the backend stand-in, through WorkerApi as the
 * app's JSON Retrofit serves it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {

    /**
     * A fresh backend is started per test instance, with the handlers registered before it starts.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val email = "worker@example.com"
    private val app = RuntimeEnvironment.getApplication() as TemperApplication

    private fun api(signedIn: Boolean = true): WorkerApi {
        // The account exists whether or not a token is issued; only the token differs between the
        // two modes.
        backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        val auth = AuthenticationPreferencesRepository(app.dataStore)
        // The token is written to the data store the interceptor reads from, so requests from this
        // client carry it; with signedIn false nothing is written.
        if (signedIn) runBlocking { auth.setAuthenticationTokenValue(backend.state.issueToken(email)) }
        // Unknown JSON keys are ignored, so fields the backend sends beyond WorkerApi's models do
        // not break decoding.
        return Retrofit.Builder().baseUrl(backend.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(auth)).build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(WorkerApi::class.java)
    }

    @After
    fun stop() {
        backend.stop()
        // The stored token is cleared so that a later test calling api(signedIn = false) really
        // sends no token.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to ten seconds: each round runs the main looper's pending tasks so
        // view-model updates posted there land, checks the condition, then sleeps 20 ms to let
        // background network calls progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    @Test
    fun theOverviewShowsTheLanguagesAddedAndDeleted() {
        val repository = LanguageRepository(api())
        val level = runBlocking { repository.getLevels() }.first { it.name == "Fluent" }
        assertTrue(runBlocking { repository.addLanguage(Language("nl"), level) })
        // A language is kept once.
        assertEquals(false, runBlocking { repository.addLanguage(Language("nl"), level) })

        val overview = LanguagesOverviewViewModel(repository)
        // The overview loads on construction, so no explicit load call comes before the wait.
        waitFor("the languages") { overview.uiState.value is LoadedState }
        val shown = (overview.uiState.value as LoadedState).languageExperiences.single()
        assertEquals("nl" to "Fluent", shown.language.code to shown.level.name)

        assertTrue(runBlocking { repository.deleteLanguage(shown) })
        // After the delete the list is fetched again, and the backend's own record is checked as
        // well, so both the screen and the stored profile show the removal.
        overview.loadUserLanguages()
        waitFor("the empty list") { (overview.uiState.value as? LoadedState)?.languageExperiences?.isEmpty() == true }
        assertTrue(backend.state.profiles.getValue(email).languages.isEmpty())
    }

    @Test
    fun addingWithoutALanguageAndLevelIsAnErrorAndNothingIsSent() {
        val viewModel = AddLanguageViewModel(LanguageRepository(api()), CompleteProfileUpdatesListener())
        // With neither a language nor a level chosen, addLanguage raises commonError and leaves
        // loading off.
        viewModel.addLanguage()
        waitFor("the error") { viewModel.commonError.value }
        assertEquals(false, viewModel.viewState.value.isLoading)
        // The profile may not exist at all, hence the null-safe check: either absent or empty
        // passes.
        assertTrue(backend.state.profiles[email]?.languages.isNullOrEmpty())
    }

    @Test
    fun aFailedLoadIsAGenericError() {
        // Without a token the load fails, and the overview maps that failure to the GENERIC error
        // type.
        val overview = LanguagesOverviewViewModel(LanguageRepository(api(signedIn = false)))
        waitFor("the error") { overview.uiState.value is ErrorState }
        assertEquals(ErrorType.GENERIC, (overview.uiState.value as ErrorState).errorType)
    }

    /**
     * getOrPut creates the profile when absent; certificates get ids c0, c1 and so on, with due
     * day it % 9 + 1, so index 0 gives 2023-05-01 and index 9 wraps back to day 1.
     */
    private fun certificates(count: Int) = backend.state.profiles.getOrPut(email) { ProfileHandlers.Profile() }.certificates.apply {
        repeat(count) { add(ProfileHandlers.Certificate("c$it", "Food safety $it", 2, "Academy", "2023-05-0${it % 9 + 1}")) }
    }

    @Test
    fun certificatesAreListedByTypeAndTheStepCanBeSkipped() {
        val api = api()
        certificates(1)
        val overview = CertificatesOverviewViewModel(CertificatesRepository(api), CompleteProfileUpdatesListener())
        waitFor("the certificates") { overview.uiState.value is Loaded }
        val loaded = overview.uiState.value as Loaded
        val shown = loaded.certificates.single()
        // Type code 2 is shown as Course, and the due date comes back as the seeded string.
        assertEquals(listOf("Course", "Food safety 0", "Academy", "2023-05-01"),
            listOf(shown.certificateType.displayName, shown.jobTitle, shown.institutionName, shown.dueTime.toString()))
        assertTrue(loaded.canAddCertificate)

        // Skipping is confirmed on the backend, where declaredNoCertificate turns true.
        overview.skipCertificatesStep(loaded)
        waitFor("the skip") { backend.state.profiles.getValue(email).declaredNoCertificate }
        // The first navigation event is awaited on an IO coroutine, so the test thread stays free
        // for waitFor to keep idling the main looper.
        val next = CoroutineScope(Dispatchers.IO).async { overview.navigationEvents.first() }
        waitFor("the next step") { next.isCompleted }
        assertEquals(NavigateToNextStep, runBlocking { next.await() })
    }

    @Test
    fun tenCertificatesAllowNoMore() {
        val api = api()
        // With one certificate adding was allowed; with ten it is not, so ten is at or beyond the
        // cap.
        certificates(10)
        val overview = CertificatesOverviewViewModel(CertificatesRepository(api), CompleteProfileUpdatesListener())
        waitFor("the certificates") { overview.uiState.value is Loaded }
        assertEquals(false, (overview.uiState.value as Loaded).canAddCertificate)
    }
}
