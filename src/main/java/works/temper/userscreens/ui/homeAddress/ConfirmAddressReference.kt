/*
 * Hands the view model's confirmAddress to the screen as a no-argument callback.
 */
package works.temper.userscreens.ui.homeAddress

internal class ConfirmAddressReference(private val receiver: HomeAddressViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.confirmAddress()
    }
}
