/*
 * Opens NoShowBlockedFragment for matching deeplinks. shouldNavigate checks the URL path, and
 * navigate reads the shift_id, match_id, reason_key and count query parameters into
 * NoShowBlockedFragment.create. The resulting fragment is then pushed into the container with
 * navigateAnimated.
 */
package works.temper.jobapplication.ui.noshowblocked

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class NoShowBlockedFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // This uses contains rather than equality, so the path may have a prefix or trailing
        // segments. A null path yields false.
        return screen is NavigationFlowScreen.Deeplink &&
                screen.url_2.path?.contains("/shift-application/applicant-is-blocked-from-applying") ?: false
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // The cast relies on shouldNavigate having accepted a Deeplink. requireNotNull throws
        // IllegalArgumentException if reason_key is absent. A non-numeric count makes toInt throw
        // NumberFormatException, and a missing count stays null.
        val noShowBlockFragment = NoShowBlockedFragment.create(
            (screen as NavigationFlowScreen.Deeplink).url_2.getQueryParameter("shift_id"),
            screen.url_2.getQueryParameter("match_id"),
            requireNotNull(screen.url_2.getQueryParameter("reason_key")),
            screen.url_2.getQueryParameter("count")?.toInt()
        )
        with(context) {
            supportFragmentManager.navigateAnimated(
                container = container,
                fragment = noShowBlockFragment,
                true
            )
        }
    }
}
