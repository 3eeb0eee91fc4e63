/*
 * Opens the phone-number input screen for the mobile-number deep link: shouldNavigate checks the
 * deep-link path, and navigate adds a new PhoneNumberInputFragment to the given container.
 */
package works.temper.userscreens.ui.phonenumber

import androidx.appcompat.app.AppCompatActivity

import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class PhoneNumberFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // The safe cast and url lookup happen in one step; a non-deeplink screen returns false.
        val deepLink = (screen as? NavigationFlowScreen.Deeplink)?.url ?: return false
        // Exact path match only, so scheme, host and query do not affect the result.
        return deepLink.path == "/freelancer-profile/mobile-number"
    }

    /**
     * The screen argument is not read; every matching screen opens the same fragment.
     */
    override fun navigate(
        context: AppCompatActivity,
        container: Int,
        screen: NavigationFlowScreen,
    ) {
        val fragment = PhoneNumberInputFragment()
        context.supportFragmentManager
            .navigateAnimated(container, fragment, true)
    }
}
