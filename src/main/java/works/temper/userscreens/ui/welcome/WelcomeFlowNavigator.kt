/*
 * Handles only the WelcomeUser flow screen. When asked to navigate, it puts a new WelcomeFragment
 * into the given container, replacing what is there, with animation, and adds that change to the
 * back stack.
 */
package works.temper.userscreens.ui.welcome

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class WelcomeFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        screen == NavigationFlowScreen.WelcomeUser

    override fun navigate(
        context: AppCompatActivity,
        container: Int,
        screen: NavigationFlowScreen
    ) {
        context.supportFragmentManager.navigateAnimated(
            container,
            WelcomeFragment(),
            shouldReplace = true,
            addToBackStack = true
        )
    }
}
