/*
 * Exercises the shift details screens in the host activity, and the use case behind them, against
 * a backend that the match helper seeds with a match and its shift's job. The UI tests build
 * HostActivity, wait for the home destination, then open details through the planning navigator,
 * or, for the V2 page, through the planning overview's event collector. Views are found by their
 * text with texts and tap and list rows by item type with click, while loaded tells real details
 * apart from loading placeholders. The use-case tests call GetShiftDetailsWithMatchUseCase
 * directly and inspect the ui models it returns, with the footer action last.
 */
package works.temper.shiftdetail.ui

import android.content.Intent
import android.provider.CalendarContract
import com.xwray.groupie.GroupieAdapter
import org.robolectric.Shadows.shadowOf
import work.temper.navigation.params.WebViewParams
import works.temper.designsystem.R as DesignR
import works.temper.designsystem.xml.groupie.items.agreement.AssignmentAgreementItem
import works.temper.designsystem.xml.groupie.items.contact.ContactPersonItem
import works.temper.designsystem.xml.groupie.items.extradocument.ExtraDocumentItem
import works.temper.designsystem.xml.groupie.items.locationitem.LocationItem
import works.temper.shiftdetail.ui.items.AddToCalendarItem
import works.temper.shiftdetail.ui.items.ShiftDetailHeaderItem
import premium.pricing.PricingComposeItem
import androidx.navigation.fragment.NavHostFragment
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.testing.texts as composeTexts
import works.temper.testing.click as composeClick
import app.ui.base.OpenShiftDetailsV2Screen
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewEventCollector
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment
import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2Fragment
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import results.Success
import works.temper.backend.PlanningState
import works.temper.backend.ShiftDetailState
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoTypes
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.shiftdetail.R
import works.temper.shiftdetail.data.ShiftRepository
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDetailActionUIModel
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import shift.model.ShiftRulesAndRegulationsUIModel
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** A shift's details open from planning, their actions open the map, dialer, calendar and documents, and their footer action cancels the match. */
@RunWith(RobolectricTestRunner::class)
class ShiftDetailScreenTest {

    /**
     * Each test instance has its own backend, and the After hook stops it.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    /**
     * Seeds a six-hour match starting startsIn hours from now, and a job for its shift s-<id> with
     * the given cancellation policy, 48 hours unless one is given. A later write to the same
     * shift's job replaces this job.
     */
    private fun match(id: String, status: String, startsIn: Long, policyHours: Int = 48) {
        val start = OffsetDateTime.now().plusHours(startsIn).withNano(0)
        backend.state.planning.matches += PlanningState.Match(id, "s-$id", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, status)
        backend.state.shiftDetails.jobs["s-$id"] = ShiftDetailState.Job("Bar shift", cancellationPolicyHours = policyHours)
    }

    @Test
    fun planningOpensTheShiftsDetailsAndTheWorkerCancelsTheShift() {
        backend.signIn("worker@example.com")
        match("m-1", "HIRED", startsIn = 72)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        // The navigator is only called once home is the current destination, so it acts on a
        // settled graph.
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }

        // texts walks the whole window, so the wait passes as soon as any TextView shows the job
        // category.
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-1", "s-m-1")
        await { "Bartender" in texts(activity.window.decorView) }
        // The host's shift details are the first commit's screen.
        val navHost = activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ShiftDetailFragment)
        // The footer action closes the list.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The cancel action is the last row, so the list scrolls there to get it bound before its
        // text is looked for.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { "Cancel shift" in texts(activity.window.decorView) }

        // tap clicks the nearest clickable ancestor of the matching view, and the confirmation
        // dialog's positive button then sends the cancellation.
        tap(activity.window.decorView, "Cancel shift")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A successful cancellation returns to home, and the backend's only match is then
        // CANCELLED.
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        assertEquals("CANCELLED", backend.state.planning.matches.single().status)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun aCancellationTheServerRefusesLeavesTheDetailsOpenWithTheErrorState() {
        backend.signIn("worker@example.com")
        match("m-2", "HIRED", startsIn = 72)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-2", "s-m-2")
        // Waits until the header row has replaced the placeholders before scrolling to the footer.
        await { loaded(activity.findViewById(R.id.recycler_view)) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { "Cancel shift" in texts(activity.window.decorView) }

        // The shift is over by the time the worker confirms, so the server refuses.
        backend.state.planning.matches.single().status = "COMPLETED"
        // The match was completed after the page loaded, so the screen still offers the cancel
        // action that the server will now refuse.
        tap(activity.window.decorView, "Cancel shift")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val page = (activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The refusal shows the error state widget on the same page, and the destination stays
        // shiftDetails.
        await { page.requireView().findViewById<View>(works.temper.temperAndroid.R.id.error_state_widget)?.visibility == View.VISIBLE }
        assertEquals(works.temper.temperAndroid.R.id.shiftDetails, navController.currentDestination?.id)
        // The refused call leaves the match's status as the test set it.
        assertEquals("COMPLETED", backend.state.planning.matches.single().status)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun theFooterActionFollowsTheMatchStateAndTheCancellationDeadline() {
        // Uses the use case without any UI; the lambda supplies the backend's base URL.
        val useCase = GetShiftDetailsWithMatchUseCase(ShiftRepository(app.apolloClient), RegionSettingsProvider.getInstance(app)) { backend.baseUrl }
        // The footer is the last ui model returned, and the Success cast fails the test on any
        // other result.
        fun footer(id: String) = (runBlocking { useCase(id) } as Success).value.last()
        match("hired", "HIRED", startsIn = 72)
        match("applied", "APPLIED", startsIn = 72)
        // With the default 48-hour policy, a start 72 hours ahead is before the cancellation
        // deadline, while a start 24 hours ahead is already past it.
        match("late", "HIRED", startsIn = 24)

        assertTrue((footer("hired") as ShiftDetailActionUIModel).shiftLevelActionType is ShiftLevelActionType.ShiftCancellation)
        // An applied match gets the application cancellation type instead of the shift
        // cancellation type.
        assertTrue((footer("applied") as ShiftDetailActionUIModel).shiftLevelActionType is ShiftLevelActionType.ApplicationCancellation)
        // A hired shift past its cancellation deadline shows without the cancel action.
        assertTrue((runBlocking { useCase("late") } as Success).value.none { it is ShiftDetailActionUIModel })
    }

    @Test
    fun aCancellationPolicyOverTwoDaysIsShownInDays() {
        val useCase = GetShiftDetailsWithMatchUseCase(ShiftRepository(app.apolloClient), RegionSettingsProvider.getInstance(app)) { backend.baseUrl }
        // Picks the single CancellationPolicy among the rules-and-regulations models and returns
        // its text resource.
        fun policy(id: String) = (runBlocking { useCase(id) } as Success).value
            .filterIsInstance<ShiftRulesAndRegulationsUIModel>().map { it.type }.filterIsInstance<AdditionalInfoTypes.CancellationPolicy>().single().textRes
        // Both start 200 hours ahead, so only the policy length differs between the two matches.
        match("days", "HIRED", startsIn = 200, policyHours = 72)
        match("hours", "HIRED", startsIn = 200, policyHours = 48)

        // 72 hours is over two days, so it shows as 72 / 24 = 3 days, passed as a Long, while 48
        // hours stays in hours as an Int.
        assertEquals(TextResource.StringResource(R.string.cancellation_policy_day, 3L), policy("days"))
        assertEquals(TextResource.StringResource(R.string.cancellation_policy_hour, 48), policy("hours"))
    }

    @Test
    fun theDetailsOpenTheMapTheDialerTheCalendarADocumentAndTheAgreement() {
        backend.signIn("worker@example.com")
        match("m-4", "HIRED", startsIn = 72)
        // Replaces the job that match() just seeded, adding an address, a contact, one document
        // and an agreement, and leaves the cancellation policy to the Job default.
        backend.state.shiftDetails.jobs["s-m-4"] = ShiftDetailState.Job(
            "Bar shift", address = ShiftDetailState.Address("Quay", "4", "1011 AB", "Amsterdam", 52.37, 4.9),
            contactName = "Kim", contactPhone = "+31200000000", documents = listOf("House rules" to "https://example.com/rules.pdf"),
            contract = "<p>Assignment agreement</p>",
        )
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-4", "s-m-4")
        await { loaded(activity.findViewById(R.id.recycler_view)) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Each call takes the next intent the activity started, so each check reads the intent
        // from the click just before it.
        fun started() = shadowOf(activity).nextStartedActivity

        click(list, LocationItem::class.java) { it.findViewById(DesignR.id.ivLocation) }
        // The geo URI carries the address coordinates twice, with the URL-encoded client name as
        // the label.
        assertEquals("geo:52.37,4.9?q=52.37,4.9(Harbour%20Cafe)", started().dataString)
        click(list, ContactPersonItem::class.java)
        assertEquals("tel:+31200000000", started().dataString)
        // The calendar action starts an insert intent whose begin time is the match start in epoch
        // milliseconds.
        click(list, AddToCalendarItem::class.java) { it.findViewById(R.id.actionButton) }
        started().let {
            assertEquals(Intent.ACTION_INSERT, it.action)
            assertEquals(backend.state.planning.matches.single().startsAt.toInstant().toEpochMilli(), it.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        }
        click(list, ExtraDocumentItem::class.java)
        // Reads the load type from the WebViewParams in the current back stack entry's params
        // argument.
        fun page() = navController.currentBackStackEntry!!.arguments!!.getParcelable<WebViewParams>("params")!!.loadType
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.web_view }
        // The document opens by its URL, while the agreement below opens its HTML content as data.
        assertEquals(WebViewParams.LoadType.Url("https://example.com/rules.pdf"), page())
        // After popping back, the test waits for the details to load again and looks the list up
        // afresh instead of reusing the old reference.
        navController.popBackStack()
        await { loaded(activity.findViewById(R.id.recycler_view)) }
        click(activity.findViewById<RecyclerView>(R.id.recycler_view)!!, AssignmentAgreementItem::class.java)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.web_view }
        assertEquals(WebViewParams.LoadType.Data("<p>Assignment agreement</p>"), page())
    }

    @Test
    fun anApplicationShowsWhenItWasMadeAndHowSoonTheClientAnswers() {
        backend.signIn("worker@example.com")
        match("m-5", "APPLIED", startsIn = 72)
        // The client's response time of 6.0 hours appears on the screen as a sentence with that
        // number of hours.
        backend.state.shiftDetails.jobs["s-m-5"] = ShiftDetailState.Job("Bar shift", clientResponseHours = 6.0)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-5", "s-m-5")
        // The application date in that text depends on when the test runs, so only its prefix is
        // matched.
        await { texts(activity.window.decorView).any { it.startsWith("Applied on ") } }
        assertTrue("The client usually answers within 6 hours" in texts(activity.window.decorView))
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun theShiftsPageShowsThePriceOptions() {
        backend.signIn("worker@example.com")
        match("m-6", "HIRED", startsIn = 72)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-6", "s-m-6")
        await { loaded(activity.findViewById(R.id.recycler_view)) }

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as GroupieAdapter
        // first throws if the details hold no pricing row.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is PricingComposeItem }
        list.scrollToPosition(position)
        // The pricing row is drawn with Compose, so its texts are read from the page with the
        // compose helper instead of from TextViews.
        val page = (activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // Outside France the course waiver is one of the options.
        await { "Subject to a course waiver" in composeTexts(page) }
        // The other three price options must be present as well.
        assertTrue(composeTexts(page).containsAll(listOf("Temporary student", "Freelancer", "Freelancer with a large turnover")))
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun planningsV2EventOpensTheV2DetailsAndTheWorkerWithdrawsTheApplication() {
        backend.signIn("worker@example.com")
        match("m-7", "APPLIED", startsIn = 72)
        backend.state.shiftDetails.jobs["s-m-7"] = ShiftDetailState.Job("Bar shift", address = ShiftDetailState.Address("Quay", "4", "1011 AB", "Amsterdam", 52.37, 4.9))
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        val navHost = activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment
        // Home holds its tabs as child fragments, and tapping Dashboard brings up the planning
        // overview.
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        tap(home.requireView(), "Dashboard")
        // Returns the resumed ShiftsOverviewFragment inside the resumed PlanningOverviewFragment,
        // or null while either one is not resumed yet.
        fun shifts() = home.childFragmentManager.fragments.filterIsInstance<PlanningOverviewFragment>().firstOrNull { it.isResumed }
            ?.childFragmentManager?.fragments?.filterIsInstance<ShiftsOverviewFragment>()?.firstOrNull { it.isResumed }
        await { shifts() != null }

        // Planning's V2 event opens the V2 page, which shows the match from the stand-in.
        runBlocking { ShiftsOverviewEventCollector(shifts()!!).emit(OpenShiftDetailsV2Screen("m-7", "s-m-7")) }
        // The emitted event moves navigation to the shiftDetailsV2 destination, whose page then
        // loads the seeded match.
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.shiftDetailsV2 }
        val page = navHost.childFragmentManager.primaryNavigationFragment as ShiftDetailsV2Fragment
        await { "Bar shift" in composeTexts(page) }
        assertTrue(composeTexts(page).containsAll(listOf("Applied", "Bartender")))
        // Withdrawing asks to confirm, then closes the page.
        composeClick(page, "Withdraw application")
        // Yes confirms the withdrawal, after which the page returns to home and the match is
        // CANCELLED.
        composeClick(page, "Yes")
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        assertEquals("CANCELLED", backend.state.planning.matches.single().status)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    /** The details have replaced the loading placeholders. */
    private fun loaded(list: RecyclerView?) = (list?.adapter as? GroupieAdapter)?.let { it.itemCount > 0 && it.getItem(0) is ShiftDetailHeaderItem } == true

    /** Clicks the list's first row of [type] (or the view [target] picks in it). */
    private fun click(list: RecyclerView, type: Class<*>, target: (View) -> View? = { it }) {
        // first throws if no row is of the given type. Scrolling gets the row bound, the wait
        // covers the layout pass before its view holder exists, and a null from target fails the
        // test.
        val adapter = list.adapter as GroupieAdapter
        val position = (0 until adapter.itemCount).first { type.isInstance(adapter.getItem(it)) }
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        target(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    /**
     * Collects the text of every TextView in depth-first child order; other views add nothing, so
     * text drawn without a TextView is not found here.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * findViewsWithText matches case-insensitively on contained text, so the first hit may be a
     * longer text. Walking up from it, the first view with click listeners gets the click, and
     * first throws if there is no hit or no clickable ancestor.
     */
    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
