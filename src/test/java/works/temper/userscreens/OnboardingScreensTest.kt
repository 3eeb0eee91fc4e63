package works.temper.userscreens

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import works.temper.backend.BackendState
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.onboard
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorFragment
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment
import works.temper.userscreens.ui.createPassword.CreatePasswordFragment
import works.temper.userscreens.ui.education.OnboardingEducationFragment
import works.temper.userscreens.ui.getStarted.GetStartedFragment
import works.temper.userscreens.ui.magiclogin.MagicLoginFragment
import works.temper.userscreens.ui.welcome.WelcomeFragment
import works.temper.userscreens.ui.termsandconditions.TermsAndConditionsFragment

/** In the host: a launcher start leads through welcome, country and education to the email step, whose magic link logs in once; a client's account step opens its error screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app).apply {
        state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", "secret1")
    }
    private val authPreferences = AuthenticationPreferencesRepository(app.dataStore)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    private fun launch(intent: Intent): HostActivity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

    /** The host graph's screen; null while a flow's step stands in its place. */
    private fun HostActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)?.navController?.currentDestination?.id

    private inline fun <reified T : Fragment> HostActivity.awaitScreen(): View {
        await { supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return supportFragmentManager.findFragmentByTag(T::class.java.name)!!.requireView()
    }

    @Test
    fun launcherStartLeadsThroughWelcomeCountryAndEducationToTheMagicLinkWhichLogsInOnce() {
        // Opened from the launcher without a session, the device's onboarding steps open over get started.
        val activity = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        activity.awaitScreen<WelcomeFragment>().findViewById<View>(R.id.btnLetsGo)!!.performClick()
        val country = activity.awaitScreen<CountrySelectionFragment>()
        assertTrue(runBlocking { OnboardingPreferencesRepository(app.dataStore).visitedWelcomeScreen() })
        val countries = country.findViewById<RecyclerView>(R.id.countriesRecyclerView)!!
        await { countries.childCount > 0 }
        countries.getChildAt(0).performClick()
        country.findViewById<View>(R.id.selectCountryButton)!!.performClick()

        val education = activity.awaitScreen<OnboardingEducationFragment>()
        repeat(3) { education.findViewById<View>(R.id.btnFinishEducation)!!.performClick() }
        // The flow's email step: a worker's email gets a magic link, and "check your email" names the address.
        val getStarted = activity.awaitScreen<GetStartedFragment>()
        getStarted.findViewById<EditText>(R.id.loginEmailText)!!.setText("ann@example.com")
        getStarted.findViewById<View>(R.id.btnSubmitEmail)!!.performClick()
        val check = activity.awaitScreen<MagicLoginFragment>()
        assertTrue(check.findViewById<TextView>(R.id.subHeader)!!.text.contains("ann@example.com"))

        // An onboarded worker, whom the server answers with the user.
        val account = backend.onboard("ann@example.com")
        // The link the server mailed, opened as a deep link, logs in; the host opens afresh, on home.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://staffing.example/login/magic-link/" + backend.state.magicLinks.keys.single()))
        launch(link)
        await { shadowOf(app).peekNextStartedActivity() != null }
        val token = runBlocking { authPreferences.getAuthToken() }
        assertEquals("ann@example.com", backend.state.tokens[token])
        // As the other logins, it keeps the account's id (the feed's "notify me" needs it).
        assertEquals(account.id, runBlocking { UserPreferencesRepository(app.dataStore).getUserId() })
        val host = shadowOf(app).nextStartedActivity
        assertEquals(HostActivity::class.java.name, host.component?.className)
        val home = launch(host)
        await { home.destination() == R.id.home }

        // The link has served: opened again, it is refused.
        runBlocking { authPreferences.removeAuthToken() }
        launch(link)
        await { ShadowToast.getTextOfLatestToast() == app.getString(works.temper.userscreens.R.string.magic_link_expired) }
        assertNull(runBlocking { authPreferences.getAuthToken() })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The magic link of a worker with newer terms to accept opens their step in the running host, then home. */
    @Test
    fun magicLinkOfAWorkerWithNewerTermsOpensTheirStepThenHome() {
        val account = backend.onboard("ann@example.com")
        backend.state.acceptedTerms[account.email] = "tc-1"
        backend.state.termsVersions["tc-2"] = "The agency's new terms."
        backend.state.magicLinks["link-1"] = account.email
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = host.get()
        await { activity.destination() == R.id.fragment_get_started }
        // The host is single: the mail's link comes to the one running.
        host.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://staffing.example/login/magic-link/link-1")))

        val step = activity.awaitScreen<TermsAndConditionsFragment>()
        await { step.findViewById<TextView>(R.id.termsContents)!!.text.isNotEmpty() }
        step.findViewById<View>(R.id.btnAcceptTerms)!!.performClick()
        await { activity.destination() == R.id.home && activity.supportFragmentManager.backStackEntryCount == 0 }
        assertEquals(account.id, runBlocking { UserPreferencesRepository(app.dataStore).getUserId() })
    }

    /** The email step's "continue as guest" leaves the flow for home's tabs, as a guest. */
    @Test
    fun emailStepContinuesAsAGuestToHome() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        await { activity.destination() == R.id.fragment_get_started }
        app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(NavigationFlowScreen.Email)
        activity.awaitScreen<GetStartedFragment>().findViewById<View>(R.id.btnContinueAsGuest)!!.performClick()
        await { activity.destination() == R.id.home && activity.supportFragmentManager.backStackEntryCount == 0 }
        val guest = GuestUserPreferencesRepository(app.dataStore)
        await { runBlocking { guest.isGuestUser() } }
        runBlocking { guest.clearGuestUserPreferences() }
    }

    @Test
    fun emailStepSendsANewEmailToSignUp() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        await { activity.destination() == R.id.fragment_get_started }
        // The step GetUserProfileUseCase posts for a visitor who has seen the education.
        app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(NavigationFlowScreen.Email)
        val getStarted = activity.awaitScreen<GetStartedFragment>()
        getStarted.findViewById<EditText>(R.id.loginEmailText)!!.setText("new@example.com")
        getStarted.findViewById<View>(R.id.btnSubmitEmail)!!.performClick()
        activity.awaitScreen<CreatePasswordFragment>()
        assertTrue(backend.state.magicLinks.isEmpty())
    }

    @Test
    fun clientAccountStepOpensItsErrorScreenOverTheHost() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        await { activity.destination() == R.id.fragment_get_started }
        // The step GetUserProfileUseCase posts when the server refuses a client's account.
        app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(NavigationFlowScreen.ClientLogInError("boss@example.com"))
        activity.awaitScreen<ClientLoginErrorFragment>()
    }

    /** The server's "life as a worker" step opens its screen; agreeing and continuing marks it seen, and the next step follows. */
    @Test
    fun lifeAsWorkerStepIsMarkedSeenThenTheNextStepOpens() {
        backend.signIn("wes@example.com")
        backend.state.lifeAsWorkerToSee += "wes@example.com"
        val activity = launch(Intent(Intent.ACTION_MAIN))
        await { activity.destination() == R.id.home }
        // As after any onboarding step, the flow manager opens the server's next missing step.
        runBlocking { app.coreComponent.provideFlowManager().nextOnboardingStep() }

        val step = activity.awaitScreen<QuataVanExplanationFragment>()
        // The FAQ opens the region's page on the workers' life, once the settings have named it.
        val explanation = activity.supportFragmentManager.fragments.filterIsInstance<QuataVanExplanationFragment>().single()
        await { explanation.viewModel.destination != null }
        step.findViewById<View>(R.id.btnOpenFaq)!!.performClick()
        await { shadowOf(activity).peekNextStartedActivity()?.data?.toString() == explanation.viewModel.destination }
        // The screen's navigation takes one event per half second (a double tap navigates once).
        Thread.sleep(600)
        val continueButton = step.findViewById<View>(R.id.btnContinue)!!
        assertFalse(continueButton.isEnabled)
        step.findViewById<CompoundButton>(R.id.cbAgreement)!!.isChecked = true
        continueButton.performClick()
        activity.awaitScreen<PhoneNumberInputFragment>()
        assertTrue(backend.state.lifeAsWorkerToSee.isEmpty())
    }

    /** A worker whose accepted terms are older than the latest gets the terms step; accepting them records the latest, and the next step follows. */
    @Test
    fun outdatedTermsAreAcceptedFromTheirStepThenTheNextStepOpens() {
        backend.signIn("wes@example.com")
        backend.state.acceptedTerms["wes@example.com"] = "tc-1"
        backend.state.termsVersions["tc-2"] = "The agency's new terms."
        val activity = launch(Intent(Intent.ACTION_MAIN))
        await { activity.destination() == R.id.home }
        runBlocking { app.coreComponent.provideFlowManager().nextOnboardingStep() }

        val step = activity.awaitScreen<TermsAndConditionsFragment>()
        await { step.findViewById<TextView>(R.id.termsContents)!!.text.toString() == "The agency's new terms." }
        step.findViewById<View>(R.id.btnAcceptTerms)!!.performClick()
        activity.awaitScreen<PhoneNumberInputFragment>()
        assertEquals("tc-2", backend.state.acceptedTerms["wes@example.com"])
    }
}
