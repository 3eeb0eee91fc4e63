/*
 * Opens the address search by emitting an OpenAddressSearch on the view model's navigator, using
 * the current address or an empty query when none is set.
 */
package works.temper.userscreens.ui.homeAddress

import homeaddress.OpenAddressSearch

internal class SearchReference(private val receiver: HomeAddressViewModel) :
    Function0<Unit> {
    override fun invoke() {
        val navAction = OpenAddressSearch(receiver.state.value.address ?: "")
        receiver.navigator.tryEmit(navAction)
    }
}
