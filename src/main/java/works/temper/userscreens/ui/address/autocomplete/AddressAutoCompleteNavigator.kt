/*
 * Lets this screen move to the search view and back to address input.
 */
package works.temper.userscreens.ui.address.autocomplete

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

interface AddressAutoCompleteNavigator: ModuleNavigator {
    fun openAutoCompleteSearchView(context: Context)
    fun goBackToAddressInputView(context: Context)
}
