/*
 * Routes one deeplink to a screen. shouldNavigate accepts only a Deeplink whose URL path equals
 * the string below, and navigate then pushes a new SiretFragment into the given container through
 * navigateAnimated.
 */
package works.temper.jobapplication.ui.guidanceflownavigators

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.jobapplication.ui.siret.SiretFragment

class MissingSiretFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // The path must match the whole string exactly, so a trailing slash or query-free variant
        // with extra segments fails. Any screen other than a Deeplink returns false.
        return screen is NavigationFlowScreen.Deeplink &&
                screen.url_2.path == "/shift-application/user-has-no-company-identification-number"
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        with(context) {
            // The screen argument is ignored, because SiretFragment is built with its no-argument
            // constructor.
            supportFragmentManager.navigateAnimated(
                container = container,
                fragment = SiretFragment(),
                true
            )
        }
    }
}
