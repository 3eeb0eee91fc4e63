/*
 * Routes one deeplink to the VAT entry screen. shouldNavigate accepts only a deeplink whose path
 * matches, and navigate then shows a new EnterVATNumberFragment in the given container.
 */
package works.temper.jobapplication.ui.vat.entervat

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class EnterVATFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        return when (screen) {
            is NavigationFlowScreen.Deeplink -> {
                // Only the URL path is compared, so scheme, host and query are ignored.
                screen.url.path == "/shift-application/submit-or-request-vat"
            }
            else -> false
        }
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        context.supportFragmentManager.navigateAnimated(container, EnterVATNumberFragment.create(), true)
    }
}
