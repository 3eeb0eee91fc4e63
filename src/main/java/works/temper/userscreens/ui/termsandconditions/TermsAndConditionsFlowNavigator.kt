package works.temper.userscreens.ui.termsandconditions

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/** Opens the terms step for the server's missing step, as the other onboarding steps' navigators do. */
class TermsAndConditionsFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        (screen as? NavigationFlowScreen.Deeplink)?.url?.path == "/freelancer-profile/latest-terms-and-conditions"

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        context.supportFragmentManager.navigateAnimated(container, TermsAndConditionsFragment(), true)
    }
}
