package works.temper.userscreens.ui.homeAddress

internal class ClearErrorReference(private val receiver: HomeAddressViewModel) :
    Function0<Unit> {
    override fun invoke() {
        // Copies the current state, so every field except showError is kept.
        receiver.mutableState.value = receiver.state.value.copy(showError = false)
    }
}
