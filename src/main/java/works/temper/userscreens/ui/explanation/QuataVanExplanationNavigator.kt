/*
 * Opens the QuataVan explanation screen for one deep link: shouldNavigate filters screens by
 * deep-link path, and navigate adds a new explanation fragment to the given container.
 */
package works.temper.userscreens.ui.explanation

import androidx.appcompat.app.AppCompatActivity

import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class QuataVanExplanationNavigator : FlowNavigator {
    override fun shouldNavigate(type: NavigationFlowScreen): Boolean {
        // A screen that is not a Deeplink fails the safe cast and returns false at once.
        val deepLink = type as? NavigationFlowScreen.Deeplink ?: return false
        // Only the path is compared, as an exact string, so a trailing slash or different case
        // does not match.
        return deepLink.url.path == "/freelancer-profile/life-as-freeflexer"
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen : NavigationFlowScreen) {
        // A new fragment instance is built on every call.
        val destination = QuataVanExplanationFragment.create()
        context.supportFragmentManager
            .navigateAnimated(container, destination, true)
    }

}
