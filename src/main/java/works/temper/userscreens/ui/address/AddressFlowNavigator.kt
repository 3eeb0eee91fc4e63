/*
 * Opens the home-address step when the flow asks for the home-address deeplink, choosing the
 * screen from the selected country.
 */
package works.temper.userscreens.ui.address

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment

/**
 * The onboarding's home address step: in the Netherlands the postcode autocomplete, elsewhere the
 * typed address form.
 */
class AddressFlowNavigator : FlowNavigator {

    /**
     * Must be injected before navigate runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var regionSettingsProvider: RegionSettingsProvider

    /**
     * True only for a Deeplink screen whose URL path starts with the prefix, so
     * "/freelancer-profile/home-address/edit" also matches; other screen types, or a null url or
     * path, give false.
     */
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        (screen as? NavigationFlowScreen.Deeplink)?.url?.path?.startsWith("/freelancer-profile/home-address") == true

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // runBlocking holds the calling thread until the selected country has been read.
        val fragment = when (runBlocking { regionSettingsProvider.getSelectedCountry() }) {
            SupportedCountry.NETHERLANDS -> AddressAutoCompleteFragment()
            else -> AddressInputFragment()
        }
        context.supportFragmentManager.navigateAnimated(container, fragment, true, Transition.NONE)
    }
}
