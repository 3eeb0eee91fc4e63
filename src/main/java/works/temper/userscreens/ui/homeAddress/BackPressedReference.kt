/*
 * Adapts the view model's onBackPressed as a no-argument callback for the screen.
 */
package works.temper.userscreens.ui.homeAddress

internal class BackPressedReference(private val receiver: HomeAddressViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
