/*
 * Claims the deeplink screen whose path is the negotiation-amount path and shows a new
 * NegotiationFragment for it.
 */
package works.temper.jobapplication.ui.negotiation

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/** Opens the negotiation step when an application asks for the rates the worker proposes. */
class NegotiationFlowNavigator : FlowNavigator {

    /**
     * Non-Deeplink screens never match, and neither does any other path, even one that differs
     * only by a trailing slash.
     */
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        screen is NavigationFlowScreen.Deeplink && screen.url_2.path == "/shift-application/enter-a-negotiation-amount"

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        context.supportFragmentManager.navigateAnimated(container = container, fragment = NegotiationFragment(), true)
    }
}
