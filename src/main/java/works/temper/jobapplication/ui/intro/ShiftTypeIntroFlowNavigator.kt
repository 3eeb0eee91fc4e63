/*
 * Claims deeplink screens whose path is one of two intro paths and shows a new
 * ShiftTypeIntroFragment for them.
 */
package works.temper.jobapplication.ui.intro

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/** Opens the shift-type intro when an application asks the worker to read it first. */
class ShiftTypeIntroFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        screen is NavigationFlowScreen.Deeplink && screen.url_2.path.let {
            // The match is exact, so a trailing slash or any other path fails. Screens that are
            // not Deeplink never match.
            it == "/employee-profile/temper-direct-intro" || it == "/freelancer-profile/temper-connect-intro"
        }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // Nothing from the screen is passed on; the fragment takes no arguments.
        context.supportFragmentManager.navigateAnimated(container = container, fragment = ShiftTypeIntroFragment(), true)
    }
}
