/*
 * Opens country selection in onboarding mode when the flow reaches the CountrySelection screen.
 * The fragment is added without replacing the current one and is put on the back stack.
 */
package works.temper.userscreens.ui.countrySelection

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class CountrySelectionFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // This is an equality check, so only that exact screen value matches.
        return screen == NavigationFlowScreen.CountrySelection
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // The mode is always ONBOARDING_FLOW here, whatever else the screen holds.
        val fragment = CountrySelectionFragment.create(CountrySelectionMode.ONBOARDING_FLOW)
        context.supportFragmentManager.navigateAnimated(
            container = container,
            fragment = fragment,
            addToBackStack = true,
            shouldReplace = false
        )
    }
}
