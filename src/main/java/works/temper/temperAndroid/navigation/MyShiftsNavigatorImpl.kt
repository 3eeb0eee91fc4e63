package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.navigation.Destination
import events.NavigationEvent
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity

/** In the host: a shift's detail page, or the legacy shift page for a match in another state. */
class MyShiftsNavigatorImpl : MyShiftsNavigator {

    override fun openMyShiftDetailPage(context: Context, matchId: String, shiftId: String) {
        (context as HostActivity).handleNavigation(NavigationEvent.OpenShiftDetails(matchId, shiftId))
    }

    override fun openMyShiftDetailActivity(context: Context, matchId: String, shiftId: String) {
        (context as HostActivity).findNavController(R.id.nav_host).navigate(R.id.shiftDetailsLegacy, bundleOf(Destination.PARAMS to ShiftDetailsParams(matchId, shiftId)))
    }
}
