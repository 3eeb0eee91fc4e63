/*
 * Launches HostActivity under Robolectric, then calls a feature navigator, the rules sheet or the
 * flow manager's next-step use case, and checks what the host's nav controller or fragment manager
 * shows. Posted work only runs when a test idles the main looper, so each action is followed by
 * idle(). The sheet tests poll under a ten second deadline because the sheet's links appear only
 * after later work. findLink and links walk the view tree depth first, looking for TextViews whose
 * text carries ClickableSpans.
 */
package works.temper.temperAndroid.navigation

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.jobapplication.ui.noshowblocked.NoShowBlockedFragment
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.regulations.RulesAndRegulationBottomSheetDialog
import works.temper.temperAndroid.TemperApplication
import works.temper.regulations.models.RulesAndRegulationsDynamicValues
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config

/** The features' navigators take their screens to the host's navigation. */
@RunWith(RobolectricTestRunner::class)
class NavigatorRoutesTest {

    /**
     * Grants the network permissions on the shadow application before building the host, then runs
     * create, start and resume through setup().
     */
    private fun launchHost(): HostActivity {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        return Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    @Test
    fun jobDetailsOpenTheHostsJobPage() {
        val host = launchHost()
        JobDetailPageNavigatorImpl().openJobDetails(host, "job-1")
        // The navigation is posted, so the looper is idled before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.jobPage, host.findNavController(R.id.nav_host).currentDestination?.id)
    }

    /** The first text in [view]'s tree that holds a link. */
    private fun findLink(view: View): TextView? = when {
        // A TextView counts only if its text is Spanned and holds at least one ClickableSpan. A
        // plain String fails the safe cast, gives null and so no match.
        view is TextView && (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)?.isNotEmpty() == true -> view
        // Children are searched in order and the first non-null result wins, so this is a
        // depth-first, pre-order search.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLink(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theRulesSheetTakesItsNavigatorsFromTheAppAndOpensTheAgreementInTheHostsWebView() {
        val host = launchHost()
        val sheet = RulesAndRegulationBottomSheetDialog.create(
            RulesAndRegulationsDynamicValues.ShiftRulesAndRegulationsValues(14, "<p>agreement</p>")
        )
        sheet.show(host.supportFragmentManager, RulesAndRegulationBottomSheetDialog.TAG)
        var link: TextView? = null
        // Each round idles, looks and sleeps 10 ms, for up to 10 s. If nothing turns up, link
        // stays null and the !! below fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (link == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            link = sheet.view?.let(::findLink)
            Thread.sleep(10)
        }
        val text = link!!.text as Spanned
        // single() needs exactly one ClickableSpan in the text; none or several throw.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(link)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.web_view, host.findNavController(R.id.nav_host).currentDestination?.id)
    }

    /** Every text in [view]'s tree that holds a link. */
    private fun links(view: View): List<TextView> = when {
        view is TextView && (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)?.isNotEmpty() == true -> listOf(view)
        // Unlike findLink this collects every linked text, so the caller can choose one by its
        // content.
        view is ViewGroup -> (0 until view.childCount).flatMap { links(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the whole sheet at once
    fun theRulesSheetsInsuranceLinkOpensTheWebViewActivityWithThePageAndTheWorkersToken() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // The token is stored before launch so the web page's request can carry it. The finally
        // block removes it, so later tests start signed out.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue("token-1") }
        try {
            val host = launchHost()
            val sheet = RulesAndRegulationBottomSheetDialog.create(RulesAndRegulationsDynamicValues.JobRulesAndRegulationsValues(14))
            sheet.show(host.supportFragmentManager, RulesAndRegulationBottomSheetDialog.TAG)
            val insurance = app.getString(works.temper.regulations.R.string.free_security_link_text)
            var link: TextView? = null
            val end = System.currentTimeMillis() + 10_000
            while (link == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // Of all the linked texts, the one containing the insurance link's string is
                // taken.
                link = sheet.view?.let(::links)?.firstOrNull { it.text.contains(insurance) }
                Thread.sleep(10)
            }
            val text = link!!.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(link)

            // This loop reuses the deadline end from the link search, so both searches share one
            // 10 s budget.
            var started: Intent? = null
            while (started == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity stays null until the click's work has started an activity.
                started = shadowOf(host).nextStartedActivity
                Thread.sleep(10)
            }
            assertEquals(WebViewActivity::class.java.name, started!!.component?.className)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
            // The toolbar shows the page's title alone, not the app's name.
            assertNull(page.supportActionBar!!.title)
            val webView = shadowOf(page.findViewById<WebView>(R.id.webView))
            // The page load gets its own 10 s budget.
            val await = System.currentTimeMillis() + 10_000
            while (webView.lastLoadedUrl == null && System.currentTimeMillis() < await) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The expected URL is the server environment's base URL followed by "insurances". The
            // header is "Bearer " plus the stored "token-1".
            assertEquals(app.serverEnvironment.baseUrl + "insurances", webView.lastLoadedUrl)
            assertEquals("Bearer token-1", webView.lastAdditionalHttpHeaders["Authorization"])
        } finally {
            runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
        }
    }

    @Test
    fun aFlowStepFromTheAppsFlowManagerOpensItsScreenInTheHost() {
        val host = launchHost()
        (host.application as TemperApplication).coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(
            NavigationFlowScreen.Deeplink("https://staffing.example/shift-application/applicant-is-blocked-from-applying?reason_key=has_multiple_blockers&count=2")
        )
        // Idling lets the flow step's navigation run before the nav host's current fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.nav_host) is NoShowBlockedFragment)
    }
}
