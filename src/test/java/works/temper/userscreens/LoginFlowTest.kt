/*
 * Runs the email, password, sign-up and password-reset journeys end to end in HostActivity under
 * Robolectric, against a backend seeded with a worker account and a client account. Each test
 * launches the host with an intent, types into views and clicks through screens, and waits with
 * polling helpers that idle the main looper every 20 ms for up to 10 seconds. One helper waits on
 * a NavController destination and the other on a fragment tag. Results are checked on both sides:
 * the backend's state for tokens, accepted terms, passwords and phone numbers, and the app's
 * DataStore for the saved token and user id.
 */
package works.temper.userscreens

import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment

import works.temper.userscreens.ui.createPassword.CreatePasswordFragment
import works.temper.userscreens.ui.name.NameInputFragment
import works.temper.userscreens.ui.termsandconditions.TermsAndConditionsFragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.BackendState
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.onboard
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** From the app's start: get started, email, password, home; and a forgotten password reset through its mailed link. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Both accounts are stored before any activity starts; `client = true` marks the second one,
     * which the client test expects the app to turn away.
     */
    private val backend = startBackend(app).apply {
        state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", "secret1")
        state.accounts["boss@example.com"] = BackendState.Account("boss@example.com", "Bo", "secret2", client = true)
    }


    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun knownEmailLogsInWithPasswordAndOpensHome() {
        // onboard returns the account, whose id is compared with the app's stored user id at the
        // end.
        val account = backend.onboard("ann@example.com")
        // The id a former worker left on the device gives way to the account's ("notify me" sends it).
        runBlocking { UserPreferencesRepository(app.dataStore).updateUserId("former") }
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        continueWithEmail(activity, navController)

        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(R.id.btnLogin)!!.performClick()

        await(navController, R.id.home)
        // The token the app saved must map back to this email in the backend's token table; a
        // missing or unknown token gives null and fails.
        val token = runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() }
        assertEquals("ann@example.com", backend.state.tokens[token])
        // The stored user id must now be the account's own, not "former".
        assertEquals(account.id, runBlocking { UserPreferencesRepository(app.dataStore).getUserId() })
    }

    /** A worker with newer terms to accept logs in to their step, and home once she has. */
    @Test
    fun passwordLoginGoesOnToTheServersMissingStepThenHome() {
        backend.onboard("ann@example.com")
        // The worker accepted "tc-1" while "tc-2" also exists, so the login goes to the terms step
        // before home.
        backend.state.acceptedTerms["ann@example.com"] = "tc-1"
        backend.state.termsVersions["tc-2"] = "The agency's new terms."
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        continueWithEmail(activity, navController)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(R.id.btnLogin)!!.performClick()

        val step = awaitScreen<TermsAndConditionsFragment>(activity).requireView()
        // Waits until the terms text has loaded, so the accept click comes after the terms are
        // shown.
        await { step.findViewById<TextView>(R.id.termsContents)!!.text.isNotEmpty() }
        step.findViewById<View>(R.id.btnAcceptTerms)!!.performClick()
        await(navController, R.id.home)
        // Accepting records the newer version "tc-2" for the worker.
        assertEquals("tc-2", backend.state.acceptedTerms["ann@example.com"])
    }

    @Test
    fun newEmailSignsUpWithPasswordAndNameAndGoesOnToTheMissingSteps() {
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        // continueWithEmail is not used here because it expects the password login screen, while a
        // new email leads to password creation.
        await(navController, R.id.fragment_get_started)
        activity.findViewById<EditText>(R.id.loginEmailText)!!.setText("new@example.com")
        activity.findViewById<View>(R.id.btnSubmitEmail)!!.performClick()

        val password = awaitScreen<CreatePasswordFragment>(activity).requireView()
        password.findViewById<EditText>(R.id.etPassword)!!.setText("secret3")
        password.findViewById<View>(R.id.btnNext)!!.performClick()
        val name = awaitScreen<NameInputFragment>(activity).requireView()
        name.findViewById<EditText>(R.id.etFirstName)!!.setText("Noor")
        name.findViewById<EditText>(R.id.etLastName)!!.setText("Vos")
        name.findViewById<View>(R.id.btnNext)!!.performClick()

        // The server names the steps still to do, one after the other: the mobile number, then the home address.
        val phone = awaitScreen<PhoneNumberInputFragment>(activity).requireView()
        phone.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText("+31 6 12345678")
        phone.findViewById<View>(R.id.continue_button)!!.performClick()
        awaitScreen<AddressAutoCompleteFragment>(activity)
        // The first and last names are stored joined by one space, so "Noor" and "Vos" become
        // "Noor Vos".
        assertEquals("Noor Vos", backend.state.accounts.getValue("new@example.com").name)
        val token = runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() }
        assertEquals("new@example.com", backend.state.tokens[token])
    }

    @Test
    fun mobileNumberStepSavesTheNumberAndGoesOn() {
        val account = backend.state.accounts.getValue("ann@example.com")
        // Saving a token directly stands in for a login, so the host goes straight to home.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(backend.state.issueToken(account.email)) }
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        await(navController, R.id.home)
        // The server's missing step, as the flow manager gets it.
        app.coreComponent.provideNavigateNextFlowUseCase()
            .navigateOnboardingStep(NavigationFlowScreen.Deeplink("https://staffing.example/freelancer-profile/mobile-number"))
        val step = awaitScreen<PhoneNumberInputFragment>(activity).requireView()
        step.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText("+31 6 12345678")
        step.findViewById<View>(R.id.continue_button)!!.performClick()

        // Waits until the phone fragment has left, with no assertion of its own. The checks below
        // show whether the number reached the server.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag(PhoneNumberInputFragment::class.java.name) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("+31 6 12345678", account.phoneNumber)
        assertEquals(account.id, runBlocking { UserPreferencesRepository(app.dataStore).getUserId() })
        await(navController, R.id.home)
    }

    /**
     * Polls the same way as the destination wait, but has no assertion of its own. If the fragment
     * never appears, casting null to the non-null T throws.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: HostActivity): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    @Test
    fun clientAccountIsSentToItsErrorScreen() {
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        continueWithEmail(activity, navController, "boss@example.com")
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret2")
        activity.findViewById<View>(R.id.btnLogin)!!.performClick()

        await(navController, R.id.clientLoginError)
        // No auth token may be kept for a client account.
        assertEquals(null, runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() })
    }

    @Test
    fun forgottenPasswordIsResetFromTheMailedLink() {
        val (activity, navController) = launch(Intent(Intent.ACTION_MAIN))
        continueWithEmail(activity, navController)
        activity.findViewById<View>(R.id.loginResetPassword)!!.performClick()
        await(navController, R.id.reset_password)
        activity.findViewById<View>(R.id.btnConfirm)!!.performClick()
        await(navController, R.id.password_reset_email_confirmation)

        // The mail's link opens the app again.
        val token = backend.state.resetTokens.keys.single()
        // The email is percent-encoded in the query, with "%40" standing for "@".
        val link = Uri.parse("https://staffing.example/password/reset/$token?email=ann%40example.com")
        // A second host is launched with ACTION_VIEW on the link, which must open the
        // set-new-password destination.
        val (linked, linkedNavController) = launch(Intent(Intent.ACTION_VIEW, link))
        await(linkedNavController, R.id.set_new_password)
        linked.findViewById<EditText>(R.id.etPassword)!!.setText("newsecret")
        linked.findViewById<View>(R.id.btnConfirm)!!.performClick()
        await(linkedNavController, R.id.password_reset_success)
        assertEquals("newsecret", backend.state.accounts.getValue("ann@example.com").password)
    }

    /**
     * Types the email on the get-started screen and waits for the password login screen. The
     * default email is the worker's, and the client test passes its own.
     */
    private fun continueWithEmail(activity: HostActivity, navController: NavController, email: String = "ann@example.com") {
        await(navController, R.id.fragment_get_started)
        activity.findViewById<EditText>(R.id.loginEmailText)!!.setText(email)
        activity.findViewById<View>(R.id.btnSubmitEmail)!!.performClick()
        await(navController, R.id.loginWithPassword)
    }

    private fun launch(intent: Intent): Pair<HostActivity, NavController> {
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        // The NavController belongs to the nav_host view inside the launched activity.
        return activity to activity.findNavController(R.id.nav_host)
    }

    /**
     * The loop ends once the destination is reached or after 10 seconds. The extra idle then runs
     * any work posted on arrival before the assertion, and the assertion is what fails when time
     * runs out.
     */
    private fun await(navController: NavController, destinationId: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.id != destinationId && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(destinationId, navController.currentDestination?.id)
    }
}
