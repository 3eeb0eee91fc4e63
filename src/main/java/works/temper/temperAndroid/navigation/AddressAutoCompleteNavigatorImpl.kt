package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment

class AddressAutoCompleteNavigatorImpl : AddressAutoCompleteNavigator {

    /**
     * The context must be an AppCompatActivity or the cast throws. The screen goes on the back stack so
     * the pop in goBackToAddressInputView returns to the input view.
     */
    override fun openAutoCompleteSearchView(context: Context) {
        (context as AppCompatActivity).supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = AddressSearchResultFragment(),
            addToBackStack = true
        )
    }

    /**
     * The pop runs synchronously. With an empty back stack it returns false and the screen stays
     * as it is.
     */
    override fun goBackToAddressInputView(context: Context) {
        (context as AppCompatActivity).supportFragmentManager.popBackStackImmediate()
    }
}
