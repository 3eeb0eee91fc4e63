/*
 * Tests the login, sign-up, password reset and terms logic through view models, repositories and
 * use cases directly, with no activity, wired by hand to a local backend. The fields build one
 * OkHttp client carrying the auth header and error interceptors, and both the Apollo client and
 * the Retrofit API use it, so a token saved in authPreferences authenticates both. The init block
 * clears any saved token and seeds a worker account and a client account. View-model events are
 * gathered by collectors launched on a MainScope, which runs on the main looper, and the local
 * await idles that looper between its checks.
 */
package works.temper.userscreens

import registration.RegistrationRepository
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.auth.AuthorisationState
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.userscreens.ui.base.BaseOnboardingViewModel
import works.temper.userscreens.ui.name.NameInputViewModel
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.getstarted.flow.GetStartedEvent
import app.getstarted.flow.MessageEvent
import app.getstarted.flow.ValueEvent
import login.ClientLoginError
import login.LoginEvent
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.quatavan.core.util.RegexHelper
import works.temper.temperAndroid.TemperApplication
import works.temper.userscreens.data.ResetPasswordRepository
import works.temper.userscreens.data.UserScreensRepository
import works.temper.userscreens.domain.CheckEmailExistsUseCase
import works.temper.userscreens.domain.PostConfirmResetPasswordEmailUseCase
import works.temper.userscreens.domain.PostLoginEmailWithPasswordUseCase
import works.temper.userscreens.domain.PostSetNewPasswordUseCase
import works.temper.userscreens.domain.SaveUserAuthTokenUseCase
import works.temper.quatavan.core.data.termsandconditions.TermsAndConditionRepository
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.get
import works.temper.userscreens.ui.getStarted.GetStartedViewModel
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordViewModel
import works.temper.userscreens.ui.resetPassword.ResetPasswordViewModel
import works.temper.testing.stopSignedOut

/** Get started, login, sign-up, password reset, phone number and terms against the backend stand-in, through the app's network modules and use cases. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val environment = object : ServerEnvironmentProvider {
        override val baseUrl = backend.baseUrl
    }
    private val authPreferences = AuthenticationPreferencesRepository(app.dataStore)
    private val okHttp = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(authPreferences))
        .addInterceptor(ErrorResponseHandleInterceptor(app))
        .build()
    /**
     * The Apollo client and TemperApi both take `environment` and `okHttp`, so both send the same
     * auth header to the same backend.
     */
    private val apollo = QuataVanApolloModule.providesApolloClient(environment, okHttp)
    private val temperApi = QuataVanApiModule.provideRetrofitWithGson(environment, okHttp).create(TemperApi::class.java)

    init {
        // Clears any token left in the shared DataStore, so each test starts signed out.
        runBlocking { authPreferences.removeAuthToken() }
        backend.state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", "secret1")
        backend.state.accounts["boss@example.com"] = BackendState.Account("boss@example.com", "Bo", "secret2", client = true)
    }

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun getStartedSendsAKnownEmailToLogInAndANewOneToSignUp() {
        val viewModel = GetStartedViewModel(
            CheckEmailExistsUseCase(UserScreensRepository(apollo, temperApi)), environment,
            RegionSettingsProvider(app), GuestUserPreferencesRepository(app.dataStore),
        )
        val events = mutableListOf<GetStartedEvent>()
        val scope = kotlinx.coroutines.MainScope()
        // The collector runs on the main looper, so events arrive only while await idles it.
        scope.launchCollect(viewModel.events) { events += it }

        // An invalid address sets highlightError in the state at once, with no event and no
        // request.
        viewModel.onContinue("not an email")
        assertTrue(viewModel.state.value.highlightError)

        viewModel.onContinue(" Ann@example.com ")
        await { events.size == 1 }
        assertEquals("Ann@example.com", (events[0] as MessageEvent).message)

        // An email with no account comes back as a ValueEvent, the sign-up result.
        viewModel.onContinue("new@example.com")
        await { events.size == 2 }
        assertEquals("new@example.com", (events[1] as ValueEvent).value)
        // Cancelling the scope's Job stops the collector, so it does not outlive the test.
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    /** No screen in the tree shows the terms; the repository reads the latest and the signed-in worker accepts them. */
    @Test
    fun latestTermsAreAcceptedByASignedInWorker() {
        val terms = TermsAndConditionRepository(apollo)
        val latest = runBlocking { terms.getLatestTermsAndConditions() }.get()!!
        // Reading the latest terms works with no token, but accepting them without one is an Err.
        assertTrue(runBlocking { terms.acceptTermsAndConditions(latest.id) } is Err)

        runBlocking { authPreferences.setAuthenticationTokenValue(backend.state.issueToken("ann@example.com")) }
        // Once signed in, an unknown terms id is still refused.
        assertTrue(runBlocking { terms.acceptTermsAndConditions("unknown") } is Err)
        // A successful accept returns the same terms that were read, and the server records their
        // id for the worker.
        assertEquals(latest, runBlocking { terms.acceptTermsAndConditions(latest.id) }.get())
        assertEquals(latest.id, backend.state.acceptedTerms["ann@example.com"])
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordAndAClientAccount() {
        val viewModel = LoginWithPasswordViewModel(
            PostLoginEmailWithPasswordUseCase(apollo), SaveUserAuthTokenUseCase(authPreferences),
            app.getSharedPreferences("auth", Context.MODE_PRIVATE), OnboardingPreferencesRepository(app.dataStore),
            GuestUserPreferencesRepository(app.dataStore), UserPreferencesRepository(app.dataStore),
        )
        val events = mutableListOf<LoginEvent>()
        val scope = kotlinx.coroutines.MainScope()
        scope.launchCollect(viewModel.events) { events += it }

        viewModel.setEmail("ann@example.com")
        viewModel.onPasswordChanged("wrong1")
        viewModel.login("wrong1")
        // A wrong password sets authFailed and saves no token.
        await { viewModel.state.value.authFailed }
        assertNull(runBlocking { authPreferences.getAuthToken() })

        viewModel.login("secret1")
        // Retrying with the right password saves a token that maps to the worker, and authFailed
        // is cleared.
        await { runBlocking { authPreferences.getAuthToken() } != null }
        assertEquals("ann@example.com", backend.state.tokens[runBlocking { authPreferences.getAuthToken() }])
        assertFalse(viewModel.state.value.authFailed)

        viewModel.setEmail("boss@example.com")
        viewModel.login("secret2")
        await { events.isNotEmpty() }
        // single() also asserts that the two worker logins emitted no event; only the client
        // account produces one, carrying its email.
        assertEquals(ClientLoginError("boss@example.com"), events.single())
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    @Test
    fun resetLinkSetsANewPasswordOnce() {
        val repository = ResetPasswordRepository(temperApi)
        val viewModel = ResetPasswordViewModel(PostConfirmResetPasswordEmailUseCase(repository), PostSetNewPasswordUseCase(repository))

        // An unknown email gives false rather than an error, so the wait is for any value at all.
        viewModel.requestResetLink("nobody@example.com")
        await { viewModel.resetLinkRequested.value != null }
        assertEquals(false, viewModel.resetLinkRequested.value)

        viewModel.requestResetLink("ann@example.com")
        await { viewModel.resetLinkRequested.value == true }
        // single() asserts that exactly one reset token was issued, for the known email.
        val token = backend.state.resetTokens.keys.single()

        viewModel.setNewPassword("ann@example.com", "newsecret", token)
        await { viewModel.newPasswordSaved.value != null }
        assertEquals(true, viewModel.newPasswordSaved.value)
        assertEquals("newsecret", backend.state.accounts.getValue("ann@example.com").password)

        // The link has served: using it again is refused as expired.
        viewModel.setNewPassword("ann@example.com", "other1", token)
        // The second use of the token sets an error, and the password below stays the one set
        // first.
        await { viewModel.error.value != null }
        assertEquals("newsecret", backend.state.accounts.getValue("ann@example.com").password)
    }

    /** The next onboarding step after sign up or the phone number, as the onboarding screens' base finds it. */
    private fun missingStep(auth: AuthRepository) = MissingOnboardingStepUseCase(
        auth, UserRepository(apollo, UserDetailMapper(DebugTemperLogger())),
        UserPreferencesRepository(app.dataStore), OnboardingPreferencesRepository(app.dataStore),
    )

    /**
     * Returns the list at once. It fills with every navigation event as the main looper runs,
     * through a collector on its own MainScope.
     */
    private fun navigations(viewModel: BaseOnboardingViewModel) = mutableListOf<Any?>().also { events ->
        kotlinx.coroutines.MainScope().launchCollect(viewModel.navigationEvents) { events += it }
    }

    @Test
    fun signUpWithAUsedEmailLogsInInstead() {
        // The same AuthRepository goes into the view model and into missingStep, so both see one
        // login.
        val auth = AuthRepository(authPreferences, apollo)
        val viewModel = NameInputViewModel(RegistrationRepository(temperApi), auth, missingStep(auth), authPreferences)
        val loggedIn = navigations(viewModel)
        // createUser is a suspend call. With an email that already has an account, it must still
        // navigate on and save a token, and the stored name stays "Ann" rather than "Ann B".
        runBlocking { viewModel.createUser("ann@example.com", "secret1", "Ann", "B") }
        await { loggedIn.isNotEmpty() }
        assertEquals("Ann", backend.state.accounts.getValue("ann@example.com").name)
        assertNotNull(runBlocking { authPreferences.getAuthToken() })
    }

    @Test
    fun emailAndPasswordRules() {
        assertTrue(RegexHelper.isEmailValid("ann.b+1@example.co.uk"))
        // Both a domain with no dot and an address with a space are rejected.
        assertFalse(RegexHelper.isEmailValid("ann@example"))
        assertFalse(RegexHelper.isEmailValid("ann example.com"))
        // Six characters is the shortest accepted password: "abcdef" passes and "abcde" fails.
        assertTrue(RegexHelper.isValidPassword("abcdef"))
        assertFalse(RegexHelper.isValidPassword("abcde"))
    }

    /**
     * Launches a coroutine in the receiver scope that hands every value of the flow to `block`. It
     * returns the Job, and cancelling the scope stops it.
     */
    private fun <T> kotlinx.coroutines.CoroutineScope.launchCollect(flow: kotlinx.coroutines.flow.Flow<T>, block: (T) -> Unit) =
        launch { flow.collect { block(it) } }

    /**
     * Checks the condition every 20 ms for up to 10 seconds, idling the main looper each time.
     * After a final idle it asserts the condition, so a timeout fails with "condition not met in
     * time".
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met in time", condition())
    }
}
