package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.navigation.findNavController
import app.navigation.GetStartedDestination
import app.navigation.navigateTo
import events.NavigationEvent
import work.temper.navigation.params.GetStartedParams
import works.temper.jobpage.navigator.JobPageNavigator
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity
import works.temper.userscreens.ui.base.closeFlowScreens

/**
 * The job page's ways out, in the host: sign-up for a guest, the shift application for a worker.
 * A page opened from the feed stands in `nav_host` in the graph's place (ExploreNavigatorImpl), so
 * it closes first and the host's graph is back before either opens.
 */
class JobPageNavigatorImpl : JobPageNavigator {

    override fun openLogin(context: Context) {
        (context as HostActivity).supportFragmentManager.closeFlowScreens()
        context.findNavController(R.id.nav_host)
            .navigateTo(GetStartedDestination(GetStartedParams(GetStartedParams.LoginTriggerSource.SHIFTPAGE)))
    }

    override fun openShiftApplication(context: Context, jobId: String, shiftIds: List<String>, negotiate: Boolean) {
        (context as HostActivity).supportFragmentManager.closeFlowScreens()
        context.handleNavigation(NavigationEvent.BeginShiftApplication(jobId, shiftIds, negotiate))
    }
}
