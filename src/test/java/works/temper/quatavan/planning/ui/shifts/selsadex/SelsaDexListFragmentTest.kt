/*
 * Seeds twenty-five completed, paid matches on the backend, signs in, launches the host activity
 * and opens the completed past-shifts list through the planning navigator, then drives the list's
 * RecyclerView. Each scroll to the last loaded row is what asks for a further page, so after every
 * scroll the test waits on both the view model's loaded count and the adapter's count. The cards
 * helper reads the view model's state flow directly and reports zero until that state is a
 * LoadedState. Last, it taps the top card and checks the nav controller's destination and
 * arguments, and the After hook stops the backend signed out.
 */
package works.temper.quatavan.planning.ui.shifts.selsadex

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selsadex.LoadedState
import app.navigation.Destination
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.backend.PlanningState
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.planning.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * The planning's past shifts, opened in the host as the planning's navigator opens them: the completed
 * list, a page at a time as it is scrolled, against the backend stand-in; a card opens its shift.
 */
@RunWith(RobolectricTestRunner::class)
class SelsaDexListFragmentTest {

    /**
     * Each test instance builds its own backend bound to the Robolectric application, and the
     * After method below stops it.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stopSignedOut(app)

    @Test
    fun completedShiftsLoadTheNextPageAtTheEndOfTheListAndOpenTheirShift() {
        // Match n starts n days ago and lasts three hours, so m1 is the most recent; the final
        // assertion expects m1's card at position 0.
        val now = OffsetDateTime.now()
        (1..25).forEach { n ->
            backend.state.planning.matches += PlanningState.Match(
                id = "m$n", shiftId = "s$n", clientId = "c$n", clientName = "Client $n", category = "Cook",
                startsAt = now.minusDays(n.toLong()), endsAt = now.minusDays(n.toLong()).plusHours(3), netEarningsPerHour = 13.0,
                status = "COMPLETED", paymentState = "PAID", paidAmount = 39.0,
            )
        }
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment
        // The navigator is only called once the nav host has a primary fragment, so the start
        // destination is in place before the list is pushed on top of it.
        await { navHost.childFragmentManager.primaryNavigationFragment != null }
        PlanningShiftsOverviewNavigatorImpl().openSelsaDexListFragment(activity, PastShiftType.COMPLETED)
        // Idling the main looper runs the pending navigation, so the list fragment is already the
        // primary fragment when it is read on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SelsaDexListFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvSelsaDex)!!

        // Pages of ten: reaching the end of the list asks for the next one, until the last.
        await { cards(fragment) == 10 && list.adapter!!.itemCount == 10 }
        // Index 9 is the last row of the first page, so scrolling there makes the list ask for
        // rows 11 to 20.
        list.scrollToPosition(9)
        await { cards(fragment) == 20 }
        list.scrollToPosition(19)
        // The third page holds only 25 - 20 = 5 matches, and no further page follows it.
        await { cards(fragment) == 25 && list.adapter!!.itemCount == 25 }

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list goes back to the top and the looper is idled before row 0 is read.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(works.temper.designsystem.R.id.clPlanningCard)!!.performClick()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.shiftDetailsLegacy }
        // The top card, m1, opens the legacy shift details with its match id and shift id as the
        // parameters.
        assertEquals(ShiftDetailsParams("m1", "s1"), navController.currentBackStackEntry!!.arguments!!.get(Destination.PARAMS))
    }

    /**
     * Any state other than LoadedState counts as zero, so await keeps polling while the list is
     * still loading.
     */
    private fun cards(fragment: SelsaDexListFragment) = (fragment.viewModel.shiftsState.value as? LoadedState)?.uiModels?.size ?: 0
}
