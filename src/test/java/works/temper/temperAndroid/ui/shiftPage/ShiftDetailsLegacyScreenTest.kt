/*
 * Every test starts with a backend holding one hired match, "m-1" for shift "s-1". It began a day
 * ago on the hour and ran six hours at 15.0 an hour. Most tests sign in, build HostActivity, wait
 * for home and open the shift page through PlanningShiftsOverviewNavigatorImpl. They then wait for
 * a sticky text, tap by text and check the navigation or the backend's state. The last two tests
 * instead host nav_graph_main in a plain FragmentActivity through open. Tests that sign in remove
 * the token at their end; @After only stops the backend.
 */
package works.temper.temperAndroid.ui.shiftPage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import works.temper.backend.ShiftDetailState
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import work.temper.navigation.params.ShiftDetailsParams
import work.temper.navigation.params.WebViewParams
import works.temper.backend.CheckoutState
import works.temper.backend.NoShowState
import works.temper.backend.PlanningState
import works.temper.noshow.ui.NoShowDisputeRootFragment
import works.temper.noshow.domain.AcknowledgeNoShowUseCase
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeFragment
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** From a shift's page: cancel, checkout, and the client's changed hours. */
@RunWith(RobolectricTestRunner::class)
class ShiftDetailsLegacyScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    /**
     * Example: at 14:20 the start is yesterday 14:00, so the six-hour match ended yesterday at
     * 20:00 and is over.
     */
    private val start = OffsetDateTime.now().minusDays(1).truncatedTo(ChronoUnit.HOURS)

    init {
        // Positional arguments: match id, shift id, client id, client name, category, start, end,
        // net pay per hour and status.
        backend.state.planning.matches += PlanningState.Match("m-1", "s-1", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, "HIRED")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aShiftThatIsOverIsCheckedOutFromItsPageOnceTheInvoiceDetailsAreComplete() {
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        // Signing in before launch brings the host to home rather than get started.
        await { navController.currentDestination?.id == R.id.home }

        // Planning's card for a hired shift opens the shift's page.
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailLegacyFragment(activity, "m-1", "s-1")
        val checkout = app.getString(R.string.checkout_sticky)
        await { checkout in texts(activity.window.decorView) }
        // The sticky button stands at the page's bottom, under its sections, with the job and what it earns.
        val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ShiftDetailsLegacyFragment
        val footer = page.binding!!.llFooterSticky
        // The footer's top is at or below the scroll view's bottom, and its bottom equals the
        // page's height, so it sits at the very bottom.
        assertTrue(footer.isShown && footer.top >= page.binding!!.nestedScrollView.bottom && footer.bottom == page.requireView().height)
        // The footer holds exactly three texts, in order: the category, the pay line built from
        // 15.0, and the button.
        assertEquals(listOf("Bartender", "€15.00 an hour, €15.00 for you", checkout), texts(footer))
        assertTrue("Harbour Cafe" in texts(page.binding!!.nestedScrollView))
        // Without an IBAN and an address the worker is told to complete them first.
        tap(footer, checkout)
        // With no IBAN and no address in the backend's checkout state, the tap shows this toast,
        // and the destination stays on the page.
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.shift_checkout_payment_details_unavailable) }
        assertEquals(R.id.shiftDetailsLegacy, navController.currentDestination?.id)

        backend.state.checkout.iban = "NL91ABNA0417164300"
        backend.state.checkout.address = "Main Street 1"
        // The page hands on one navigation event per half second.
        Thread.sleep(600)
        // The real sleep passes the half second of wall time. Idling the looper one second then
        // runs anything posted with a delay before the second tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(footer, checkout)
        await { navController.currentDestination?.id == R.id.shiftCheckout }
        // The token is removed so the next test does not start in a session.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun aNoShowTheClientReportedOpensTheDisputeFlowFromThePage() {
        // The region's no-show disputes are on, in the server's region settings that the app stores.
        backend.state.features["no_show_dispute"] = true
        runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }
        // The penalty sets attendance alone, unlike the next test, which sets compensation alone.
        backend.state.noShows.report("m-1", "did_not_show_up", NoShowState.Penalty(true, false, false))
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        PlanningShiftsOverviewNavigatorImpl().openShiftDetailLegacyFragment(activity, "m-1", "s-1")
        val review = app.getString(R.string.review_no_show_sticky)
        await { review in texts(activity.window.decorView) }
        // The wait is on the review text, but the tap goes to the respond button.
        tap(activity.window.decorView, app.getString(R.string.sticky_respond))
        await { activity.supportFragmentManager.fragments.any { it is NoShowDisputeRootFragment } }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun aNoShowFinePutOffIsStillPaidFromThePage() {
        backend.state.features["no_show_dispute"] = true
        runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }
        backend.state.noShows.report("m-1", "did_not_show_up", NoShowState.Penalty(attendance = false, compensation = true, blacklist = false))
        // The worker acknowledged the no-show and answered "Later" to paying its fine.
        runBlocking { AcknowledgeNoShowUseCase(NoShowRepository(app.temperApi))("m-1").getOrThrow() }
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        PlanningShiftsOverviewNavigatorImpl().openShiftDetailLegacyFragment(activity, "m-1", "s-1")
        val pay = app.getString(R.string.no_show_sticky_pay_fine)
        await { pay in texts(activity.window.decorView) }
        // Here the sticky offers the open button rather than respond.
        tap(activity.window.decorView, app.getString(R.string.sticky_open))
        // The dispute's review, whose action pays the open fine.
        await { activity.supportFragmentManager.fragments.any { it is NoShowDisputeRootFragment } }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun aCheckoutTheClientChangedOpensTheClientsProposalAndItsAcceptanceShowsOnThePage() {
        // The checkout first proposes the full six hours; the counter-proposal cuts it to five
        // hours.
        backend.state.checkout.checkouts["m-1"] = CheckoutState.Checkout(CheckoutState.Proposal(start, start.plusHours(6), 0, emptyList()))
        backend.state.checkout.counterPropose("m-1", CheckoutState.Proposal(start, start.plusHours(5), 30, emptyList()))
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        await { navController.currentDestination?.id == R.id.home }
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailLegacyFragment(activity, "m-1", "s-1")

        val review = app.getString(R.string.review_checkout_dispute_sticky)
        await { review in texts(activity.window.decorView) }
        tap(activity.window.decorView, app.getString(R.string.sticky_open))
        await { navController.currentDestination?.id == R.id.shiftCheckoutDispute }

        // Accepting the client's hours closes the proposal, and the page says so.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The lambda looks up the primary fragment on each call, because it changes as navigation
        // happens.
        val proposal = { navHost.childFragmentManager.primaryNavigationFragment as? ShiftCheckoutDisputeFragment }
        // The send button is clicked only once it is enabled.
        await { proposal()?.binding?.buttonSend?.isEnabled == true }
        proposal()!!.binding!!.buttonSend.performClick()
        // Accepting leads back to the shift page, which then shows the confirmation.
        await { navController.currentDestination?.id == R.id.shiftDetailsLegacy }
        await { "Checkout confirmed" in texts(activity.window.decorView) }
        // The page's back arrow, at its top left, leads back.
        val back = (navHost.childFragmentManager.primaryNavigationFragment as ShiftDetailsLegacyFragment).binding!!.imgBack
        // The back arrow must be shown, have a nonzero width, and sit at the top of its parent.
        assertTrue(back.isShown && back.width > 0 && back.top == 0)
        back.performClick()
        await { navController.currentDestination?.id == R.id.home }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun anAcceptedShiftsPageShowsItsSectionsAndIsCancelledOnItsCancellationPage() {
        // Three days ahead is more than 48 hours away, so the page offers to cancel and shows the
        // 48-hour notice.
        val later = OffsetDateTime.now().plusDays(3)
        backend.state.planning.matches += PlanningState.Match("m-2", "s-2", "c-1", "Harbour Cafe", "Bartender", later, later.plusHours(6), 15.0, "HIRED")
        backend.state.shiftDetails.jobs["s-2"] = ShiftDetailState.Job(
            "Bartender", briefing = "Ask for Kim at the bar", address = ShiftDetailState.Address("Quay", "4", "1011 AB", "Amsterdam", 52.37, 4.9),
            contactName = "Kim", contactPhone = "+31200000000",
        )
        // No sign-in is needed, because open hosts the graph in a plain activity.
        val host = open("m-2", "s-2")

        // The header, the job, the client, the place, the calendar, the contact, the briefing and the way out.
        val cancel = app.getString(R.string.text_shift_action_cancel)
        await { cancel in texts(host.requireView()) }
        val shown = texts(host.requireView())
        for (text in listOf("Accepted", "Bartender", "Harbour Cafe", "Quay 4", "Add to calendar", "Kim", "+31200000000", "Ask for Kim at the bar",
                "Open the assignment agreement", "You can cancel this shift up to 48 hours before it starts.")) {
            assertTrue(text, text in shown)
        }
        tap(host.requireView(), cancel)
        // Tapping cancel starts WebViewActivity, whose extra carries the page to load.
        val page = shadowOf(host.requireActivity()).nextStartedActivity.getSerializableExtra(WebViewActivity.WEB_VIEW_ACTIVITY_DATA) as WebViewDataModel
        // Fetching the page's URL is what the backend acts on; afterwards the match reads
        // "CANCELLED".
        URL(page.url).readText()
        assertEquals("CANCELLED", backend.state.planning.matches.first { it.id == "m-2" }.status)
    }

    @Test
    fun withinTheCancellationPolicyASubstituteIsRequestedFromThePage() {
        // Tomorrow falls within the 48 hours, so the page offers a substitute instead of
        // cancelling; fetching the page sets "REQUESTED_SUBSTITUTE".
        val tomorrow = OffsetDateTime.now().plusDays(1)
        backend.state.planning.matches += PlanningState.Match("m-3", "s-3", "c-1", "Harbour Cafe", "Bartender", tomorrow, tomorrow.plusHours(6), 15.0, "HIRED")
        val host = open("m-3", "s-3")

        val request = app.getString(R.string.text_shift_action_request_substitute)
        await { request in texts(host.requireView()) }
        tap(host.requireView(), request)
        val page = shadowOf(host.requireActivity()).nextStartedActivity.getSerializableExtra(WebViewActivity.WEB_VIEW_ACTIVITY_DATA) as WebViewDataModel
        URL(page.url).readText()
        assertEquals("REQUESTED_SUBSTITUTE", backend.state.planning.matches.first { it.id == "m-3" }.status)
    }

    /**
     * Hosts nav_graph_main in a bare FragmentActivity as its primary navigation fragment, then
     * navigates straight to the shift page with ShiftDetailsParams under "params".
     */
    private fun open(matchId: String, shiftId: String): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.shiftDetailsLegacy, bundleOf("params" to ShiftDetailsParams(matchId, shiftId)))
        return host
    }

    /**
     * Unlike the dashboard test's helper, this collects every TextView, shown or not, including
     * TextView subclasses such as buttons.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        // The first match with a click listener is clicked, and first throws if there is none.
        // Unlike the dashboard helper, this neither walks up to parents nor idles the looper.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { it.hasOnClickListeners() }.performClick()
    }
}
