/*
 * Handles the client log-in error step of a flow. shouldNavigate accepts only ClientLogInError
 * screens. navigate depends on that check, builds the error fragment from the screen's email and
 * pushes it onto the back stack with a bottom-to-up transition.
 */
package works.temper.userscreens.ui.clientLogin

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class ClientLogInFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        return screen is NavigationFlowScreen.ClientLogInError
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // The cast throws for any screen that shouldNavigate would reject; once it passes, screen
        // is smart-cast so its email can be read.
        screen as NavigationFlowScreen.ClientLogInError
        val fragment = ClientLoginErrorFragment.newInstance(screen.email)
        context.supportFragmentManager.navigateAnimated(
                container = container,
                fragment = fragment,
                addToBackStack = true,
                transition = Transition.BOTTOM_TO_UP
        )
    }
}
