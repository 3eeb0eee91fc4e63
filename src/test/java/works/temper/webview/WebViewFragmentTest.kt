/*
 * Drives the host activity for a signed-in user. A token is written to the authentication
 * preferences, the activity is built, and the test waits for the home destination. The activity is
 * then asked to open a web view on the backend's faq page. Robolectric's shadow web view records
 * the last load, so the test checks its URL, a bearer Authorization header built from the token
 * and the mobile header set to true. After each test the backend is stopped signed out.
 */
package works.temper.webview

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.findNavController
import events.NavigationEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** The host's web view destination loads the page with the signed-in user's token. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication

    private val backend = startBackend(app)

    @After
    fun stop() {
        // The preferences store is one per process: the next test starts signed out.
        backend.stopSignedOut()
    }

    @Test
    fun openWebViewLoadsThePageWithTheUsersToken() {
        // runBlocking waits for the preferences write, so the token is stored before the activity
        // is built.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue("token-1") }
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idleUntil { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        activity.handleNavigation(NavigationEvent.OpenWebView(backend.baseUrl + "faq"))
        // The web view appears and loads only after navigation runs, so the test waits until a
        // load is recorded.
        idleUntil { activity.findViewById<WebView>(works.temper.webview.R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }

        val webView = shadowOf(activity.findViewById<WebView>(works.temper.webview.R.id.webView))
        assertEquals(backend.baseUrl + "faq", webView.lastLoadedUrl)
        assertEquals("Bearer token-1", webView.lastAdditionalHttpHeaders["Authorization"])
        assertEquals("true", webView.lastAdditionalHttpHeaders[MOBILE_HEADER])
    }

    /**
     * Idles the main looper every 20 ms until the condition holds or 10 seconds pass; the last
     * assert fails the test on a timeout instead of letting it go on.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, done())
    }
}
