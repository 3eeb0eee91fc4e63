package works.temper.temperAndroid.navigation

import android.content.Context
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment

class AddressAutoCompleteNavigatorImpl : AddressAutoCompleteNavigator {

    /**
     * The context must be a HomeActivity or the cast throws. The screen goes on the back stack so
     * the pop in goBackToAddressInputView returns to the input view.
     */
    override fun openAutoCompleteSearchView(context: Context) {
        navigateAnimated(
            supportFragmentManager = (context as HomeActivity).supportFragmentManager,
            containerId = R.id.contentContainer,
            fragment = AddressSearchResultFragment(),
            addToBackStack = true
        )
    }

    /**
     * The pop runs synchronously. With an empty back stack it returns false and the screen stays
     * as it is.
     */
    override fun goBackToAddressInputView(context: Context) {
        (context as HomeActivity).supportFragmentManager.popBackStackImmediate()
    }
}
