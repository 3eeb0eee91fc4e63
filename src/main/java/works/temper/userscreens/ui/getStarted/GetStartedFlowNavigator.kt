/*
 * Flow navigator that claims only the Email screen and opens the get-started fragment for it,
 * pushed onto the back stack.
 */
package works.temper.userscreens.ui.getStarted

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class GetStartedFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        return screen == NavigationFlowScreen.Email
    }

    /**
     * The screen argument is not read, so any screen passed here opens the get-started fragment.
     */
    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {

        val getStartedFragment = GetStartedFragment.create()

        context.supportFragmentManager.navigateAnimated(
            container = container,
            fragment = getStartedFragment,
            addToBackStack = true
        )
    }
}
