/*
 * Drives the whole app from HostActivity under Robolectric, with a signed-in worker and the
 * backend from startBackend, through the Dashboard tab's planning pages. Views are found by their
 * visible text and tapped through their nearest clickable ancestor. Every wait idles the main
 * looper and polls for up to ten seconds, because data arrives from network threads. Each test
 * removes the stored auth token at the end, so it doesn't remain in the app's DataStore.
 */
package works.temper.quatavan.planning.ui.overview

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import works.temper.backend.PlanningState
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import app.navigation.Destination
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel.ApplicationsViewState
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** From the app's start: the Dashboard tab's pages, through the planning component and the app's navigation; cards open their flows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlanningOverviewTest {

    /**
     * The cast to TemperApplication gives access to the app's own dataStore, which the token
     * cleanup uses.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun applicationsTabShowsPendingApplicationsAPageAtATimeAndOpensOne() {
        // Adds 21 applied matches, each starting one hour after the previous one. Client 1 is
        // therefore soonest, and the list needs a second page after the first 20.
        val now = OffsetDateTime.now()
        (1..21).forEach { n ->
            backend.state.planning.matches += PlanningState.Match(
                id = "a$n", shiftId = "s$n", clientId = "c$n", clientName = "Client $n", category = "Host",
                startsAt = now.plusHours(n.toLong()), endsAt = now.plusHours(n + 4L), netEarningsPerHour = 15.0, status = "APPLIED",
            )
        }
        // Signing in before the activity is built makes start-up land on HomeFragment, which the
        // wait below expects.
        backend.signIn("worker@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // HomeFragment becomes the nav host's primary fragment only after start-up navigation
        // runs, so it is polled for.
        val home = await {
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment
        }

        tap(home.requireView(), "Dashboard")
        // A tab's fragment may exist without being shown. Filtering on isResumed picks the one on
        // screen.
        val planning = await { home.childFragmentManager.fragments.filterIsInstance<PlanningOverviewFragment>().firstOrNull { it.isResumed } }
        tap(planning.requireView(), "Applications")
        val applications = await { planning.childFragmentManager.fragments.filterIsInstance<ApplicationsOverviewFragment>().firstOrNull { it.isResumed } }
        // The first page is in once Client 1 is on screen, and it holds 20 of the 21 matches.
        until { "Client 1" in texts(applications.requireView()) }
        assertEquals(20, (applications.viewModel.viewState.value as ApplicationsViewState.Loaded).uiModels.size)

        // The next page is asked for through the view model rather than by scrolling. The list
        // then grows to 21.
        applications.viewModel.loadMoreBottom()
        until { (applications.viewModel.viewState.value as? ApplicationsViewState.Loaded)?.uiModels?.size == 21 }
        // A card opens its shift's details in the host.
        tap(applications.requireView(), "Client 1")
        // The host's NavController, used to check where each tap leads.
        val navController = activity.findNavController(R.id.nav_host)
        until { navController.currentDestination?.id == R.id.shiftDetails }
        // Withdrawn there, it is gone from the tab on coming back.
        until {
            // Scrolling the shift details list to its last item on every poll lets the withdraw
            // button be laid out and shown.
            activity.findViewById<RecyclerView>(works.temper.shiftdetail.R.id.recycler_view)?.run { scrollToPosition(adapter!!.itemCount - 1) }
            "Withdraw application" in texts(activity.window.decorView)
        }
        // The tap opens a confirmation dialog, and its positive button confirms the withdrawal.
        tap(activity.window.decorView, "Withdraw application")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { navController.currentDestination?.id == R.id.home }
        // The planning and applications fragments are looked up again after returning, because the
        // earlier instances may be gone.
        val back = await { home.childFragmentManager.fragments.filterIsInstance<PlanningOverviewFragment>().firstOrNull { it.isResumed } }
            .let { tab -> await { tab.childFragmentManager.fragments.filterIsInstance<ApplicationsOverviewFragment>().firstOrNull { it.isResumed } } }
        // Client 2 present and Client 1 gone shows the list was reloaded without the withdrawn
        // match.
        until { texts(back.requireView()).let { "Client 2" in it && "Client 1" !in it } }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun shiftsTabCardsOpenTheirFlowsAndAnEmptyPastListLeadsToExplore() {
        val now = OffsetDateTime.now()
        // A single cancelled match from two days ago, with nothing waiting for payment, so that
        // list will be empty.
        backend.state.planning.matches += PlanningState.Match(
            id = "m1", shiftId = "s1", clientId = "c1", clientName = "Client 1", category = "Host",
            startsAt = now.minusDays(2), endsAt = now.minusDays(2).plusHours(4), netEarningsPerHour = 15.0, status = "CANCELLED",
        )
        // The alert arguments are the match id, the title, the button text, the URL and the image.
        // "Pay the fine" is the button text tapped below.
        backend.state.planning.alerts += PlanningState.Alert("m1", "Fine", "Pay the fine", "https://web/shift-application/applicant-has-outstanding-no-show-fees", "img")
        backend.signIn("worker@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Using as? lets the wait poll until the nav host exists.
        val navHost = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment }
        val navController = activity.findNavController(R.id.nav_host)
        // Looks up home again on each call, taps Dashboard and waits for the resumed shifts tab.
        // It is needed again after navigating back, because the earlier fragments may be gone.
        fun shiftsTab(): ShiftsOverviewFragment {
            val home = await { navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment }
            tap(home.requireView(), "Dashboard")
            return await { home.childFragmentManager.fragments.filterIsInstance<PlanningOverviewFragment>().firstOrNull { it.isResumed } }
                .let { planning -> await { planning.childFragmentManager.fragments.filterIsInstance<ShiftsOverviewFragment>().firstOrNull { it.isResumed } } }
        }

        var shifts = shiftsTab()
        until { "Pay the fine" in texts(shifts.requireView()) }
        // With no-show disputes on (the app's default), the fine's card opens its shift's page.
        tap(shifts.requireView(), "Pay the fine")
        until { navController.currentDestination?.id == R.id.shiftDetailsLegacy }
        // The destination receives ShiftDetailsParams with the match id and shift id under
        // Destination.PARAMS.
        assertEquals(ShiftDetailsParams("m1", "s1"), navController.currentBackStackEntry!!.arguments!!.get(Destination.PARAMS))

        // Shifts waiting for payment open their list; with none, its empty state leads to Explore.
        navController.popBackStack()
        // popBackStack returns to home, so the shifts tab is fetched again.
        shifts = shiftsTab()
        until { "Waiting for payment" in texts(shifts.requireView()) }
        tap(shifts.requireView(), "Waiting for payment")
        until { navController.currentDestination?.id == R.id.pastShifts }
        // The past shifts destination appears in the nav host as a SelsaDexListFragment.
        val past = await { navHost.childFragmentManager.primaryNavigationFragment as? SelsaDexListFragment }
        until { "Find shifts on Explore" in texts(past.requireView()) }
        tap(past.requireView(), "Find shifts on Explore")
        until { navController.currentDestination?.id == R.id.home }
        val home = await { navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment }
        // Coming back from the empty list selects the Explore tab rather than the Dashboard.
        until { home.viewModel.tabStateFlow.value?.selectedTab == TabKey.EXPLORE }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    /**
     * Finds a shown TextView with exactly this text and clicks the first clickable view from it up
     * through its parents, so a label inside a card clicks the card. It then idles the main looper
     * so the click's work runs. first throws if there is no such label or clickable ancestor.
     */
    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the view and all its descendants depth-first, with the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only views with isShown count, so labels inside hidden parents never match.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Polls for up to 10 seconds. It idles the main looper before each try and sleeps 20 ms
     * between tries. A non-null value ends the wait. After the deadline it makes one last try,
     * then throws AssertionError.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out")
    }

    /**
     * Fits a condition to await by turning false into null.
     */
    private fun until(condition: () -> Boolean) = await { if (condition()) true else null }
}
