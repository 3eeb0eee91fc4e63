/*
 * Opens the VAT-number-required screen when the flow reaches a matching deeplink, pushing it onto
 * the back stack with animation.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

internal class VATRequiredFlowNavigator : FlowNavigator {

    override fun navigate(
        context: AppCompatActivity,
        container: Int,
        screen: NavigationFlowScreen
    ) {
        // Builds a new fragment instance on each call, whichever screen triggered it.
        context.supportFragmentManager.navigateAnimated(
            container = container,
            fragment = VATNumberRequiredFragment.create(),
            addToBackStack = true
        )
    }

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        return when (screen) {
            is NavigationFlowScreen.Deeplink -> {
                // Matches on the path alone by exact string equality; any other screen type
                // returns false.
                screen.url.path == "/shift-application/submit-valid-vat-or-contact-support"
            }

            else -> false
        }
    }
}
