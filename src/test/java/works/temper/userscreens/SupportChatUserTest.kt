/*
 * Checks the Intercom support chat and the Usersnap feedback screen under Robolectric. Each
 * backend test starts an in-process backend with a worker signed in, builds the host activity, and
 * then reads the Intercom client's user id, its attributes or its count of presentations. A
 * private helper fills the backend's state for that account before the activity is built. The
 * feedback test needs no backend: it runs the Usersnap web view activity alone, passes JSON
 * messages through the object the activity handed to its page, and reads the result the activity
 * sets. Each backend is stopped in a finally block, so a timed-out await or a failed assertion
 * still shuts it down.
 */
package works.temper.userscreens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import bridge.JavascriptBridge
import com.alvoto.usersnap_sdk.interfaces.UsersnapResponseAction
import com.alvoto.usersnap_sdk.ui.UsersnapWebViewActivity
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.IdentityHandlers
import works.temper.profile.di.ProfileComponentProvider
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.stopSignedOut
import works.temper.testing.views
import works.temper.backend.ProfileHandlers
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.TemperApplication
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.CompleteProfileNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment

/**
 * The ID-check step and home register the worker with the support chat, which the profile's question row and
 * checklist open; the feedback screen hands the feedback page's answer back.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatUserTest {

    @Test
    fun theIdCheckStepRegistersTheWorkerWithTheSupportChat() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app).apply { signIn("worker@example.com") }
        try {
            // The account is filled in after sign-in but before the host is built.
            val account = onboarded(backend)
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

            // The onboarding's step check stores the id and name of the server's user.
            runBlocking { UserScreensGraph.get(activity).missingOnboardingStepUseCase().getMissingOnboardingStep() }
            // The navigation use case is told to open the id-document address as a deep-link step;
            // the test then waits for IxsafenDocumentScannerFragment to show.
            app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(
                NavigationFlowScreen.Deeplink(Uri.parse("https://staffing.example/freelancer-profile/id-document")),
            )

            // Fragments are looked up by their class name as tag, and a view is present only once
            // the screen has been created.
            await { activity.supportFragmentManager.findFragmentByTag(IxsafenDocumentScannerFragment::class.java.name)?.view != null }
            // Registration with the chat happens asynchronously, so the user id is polled; the
            // name attribute is only checked after the id matches.
            await { Intercom.client().userId == account.id }
            assertEquals("Wes Worker", Intercom.client().attributes["name"])
        } finally {
            backend.stop()
        }
    }

    /** An onboarded worker, whom the server answers with the user. */
    private fun onboarded(backend: Backend): BackendState.Account {
        // getValue throws if no account exists for this email, so the sign-in must already have
        // created it.
        val account = backend.state.accounts.getValue("worker@example.com").apply { phoneNumber = "+31600000000" }
        backend.state.homeAddresses[account.email] = IdentityHandlers.HomeAddress("1 High Street", "SW1A 1AA", "London", null)
        backend.state.profiles[account.email] = ProfileHandlers.Profile().apply { photo = "photo.jpg" }
        backend.state.idValidations[account.email] = mutableListOf(IdentityHandlers.Validation(account.id).apply { valid = true })
        return account
    }

    /** Home registers the logged-in worker with the chat; the profile's "Ask a question" presents it. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun askAQuestionPresentsTheChatWithTheLoggedInWorkerAsItsUser() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app).apply { signIn("worker@example.com") }
        // The profile component is built once a process, on the backend of the test that came first.
        ProfileComponentProvider::class.java.getDeclaredField("profileComponent").apply { isAccessible = true }.set(null, null)
        try {
            val account = onboarded(backend)
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            // Goes from the nav host to its primary navigation fragment; this is null until the
            // host graph has reached home.
            fun home() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? HomeFragment
            // Finds a shown TextView whose text equals the given text exactly; returns null when
            // the root is null or nothing matches.
            fun label(root: View?, text: String) = root?.let(::views)?.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            // Climbs from the label through its parents to the first view that is clickable or has
            // a click listener. If the label is missing the sequence is empty, and first throws
            // NoSuchElementException.
            fun tap(root: View?, text: String) = generateSequence(label(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
            await { label(home()?.view, "Profile") != null }
            tap(home()!!.view, "Profile")
            // Only a resumed ProfileFragment counts, so a profile instance kept by the tabs but
            // not on screen is skipped.
            fun profile() = home()!!.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed }
            await { label(profile()?.view, "Ask a question") != null }

            // The count is read first so the check is relative: if earlier tests left it at 2, the
            // await waits for 3.
            val before = Intercom.client().presented
            tap(profile()!!.view, "Ask a question")
            await { Intercom.client().presented == before + 1 }
            assertEquals(account.id, Intercom.client().userId)
            assertEquals("Wes Worker", Intercom.client().attributes["name"])
        } finally {
            // Unlike the other backend tests, this one ends signed out through stopSignedOut.
            backend.stopSignedOut()
        }
    }

    @Test
    fun theChecklistsQuestionButtonOpensTheSupportChat() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app).apply { signIn("worker@example.com") }
        try {
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            // Opens the complete-profile checklist directly, without going through home.
            CompleteProfileNavigatorImpl().openCompleteProfile(activity)
            fun button() = activity.supportFragmentManager.fragments.filterIsInstance<CompleteProfileFragment>().firstOrNull()
                ?.view?.findViewById<View>(works.temper.profile.R.id.openIntercomButton)
            // isShown is compared to true, so a missing fragment or button simply keeps the await
            // polling.
            await { button()?.isShown == true }
            val before = Intercom.client().presented
            button()!!.performClick()
            await { Intercom.client().presented == before + 1 }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theFeedbackScreenClosesWithTheAnswerThePagePostsThroughTheBridge() {
        val activity = Robolectric.buildActivity(UsersnapWebViewActivity::class.java).setup().get()
        // Robolectric's web view fetches nothing: it keeps the address and the objects handed to the page.
        val webView = shadowOf(activity.findViewById<WebView>(com.alvoto.usersnap_sdk.R.id.userSnapWebView)!!)
        // Robolectric's shadow keeps the last address passed to the web view, and the test checks
        // only how that address ends.
        assertTrue(webView.lastLoadedUrl.endsWith("/mobile-extension/"))
        // The page's object is registered under the name Android; calling postMessage on it
        // directly plays the part of the page.
        val page = webView.getJavascriptInterface("Android") as JavascriptBridge

        val progressBar = activity.findViewById<View>(com.alvoto.usersnap_sdk.R.id.progressBar)!!
        // The progress bar stays visible until the page sends its open event.
        assertEquals(View.VISIBLE, progressBar.visibility)
        page.postMessage("""{"event":"open","data":{}}""")
        assertEquals(View.GONE, progressBar.visibility)
        page.postMessage("""{"event":"close","data":{"isCancel":false}}""")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Defaults to -1 when the result has no action extra, so a missing extra cannot pass as a
        // valid action id.
        val action = shadowOf(activity).resultIntent.getIntExtra("usersnap_response_action", -1)
        assertEquals(UsersnapResponseAction.SUBMITTED, UsersnapResponseAction.fromId(action))
    }
}
