package app.ui.lambdas2

import app.textfield.SlotRenderer
import app.ui.state.SnackbarMessage

public object ContentSlotLambda : Function3<S0.a0_2, V0.g_2, Int, Unit> {
    override fun invoke(data: S0.a0_2, composer: V0.g_2, changed: Int) {
        // Adds the "data changed" bits when the caller did not pass them in
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as androidx.compose.runtime.d_2).f(data)) 4 else 2)
        } else {
            changed
        }
        // Example: changed 16 with f false gives dirty 18, and 18 and 0x13 is 18; with f true
        // dirty is 20, which masks to 16.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).x()) {
            (composer as androidx.compose.runtime.d_2).K()
        } else {
            val appearance = (data as S0.c0_2).a
            // Only the app's own snackbar messages are rendered here
            val message = appearance as? SnackbarMessage
            if (message != null) {
                // Any other value, null included, draws nothing.
                SlotRenderer.render(message, null, composer, 0, 2)
            }
        }
    }
}
