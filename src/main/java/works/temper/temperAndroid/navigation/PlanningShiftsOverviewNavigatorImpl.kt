/*
 * Every method casts the context to HostActivity, so callers must pass the host activity itself;
 * any other context throws a ClassCastException. The current shift page goes through the host's
 * handleNavigation with an event. The other three destinations are ids in nav_host's graph,
 * reached with their params parcelled into a bundle under Destination.PARAMS.
 */
package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.navigation.Destination
import events.NavigationEvent
import work.temper.navigation.params.PayFineParams
import work.temper.navigation.params.SelsaDexParams
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity

/** The planning tab's ways out, in the host. */
class PlanningShiftsOverviewNavigatorImpl : PlanningShiftsOverviewNavigator {

    /**
     * This is the same event MyShiftsNavigatorImpl sends for a shift's detail page.
     */
    override fun openShiftDetailFragment(context: Context, matchId: String, shiftId: String) {
        (context as HostActivity).handleNavigation(NavigationEvent.OpenShiftDetails(matchId, shiftId))
    }

    /**
     * The legacy page gets ShiftDetailsParams(matchId, shiftId) under Destination.PARAMS, as the
     * dashboard's navigator also does.
     */
    override fun openShiftDetailLegacyFragment(context: Context, matchId: String, shiftId: String) {
        (context as HostActivity).findNavController(R.id.nav_host).navigate(R.id.shiftDetailsLegacy, bundleOf(Destination.PARAMS to ShiftDetailsParams(matchId, shiftId)))
    }

    override fun openSelsaDexListFragment(context: Context, pastShiftType: PastShiftType) {
        (context as HostActivity).findNavController(R.id.nav_host).navigate(R.id.pastShifts, bundleOf(Destination.PARAMS to SelsaDexParams(pastShiftType)))
    }

    /**
     * The fine's client name, date and match travel together in PayFineParams.
     */
    override fun openPayTheFineFlow(context: Context, clientName: String, date: String, matchId: String) {
        (context as HostActivity).findNavController(R.id.nav_host).navigate(R.id.payFine, bundleOf(Destination.PARAMS to PayFineParams(clientName, date, matchId)))
    }
}
