/*
 * Renders the snackbar slot for an action host. data must be an ActionHandler, and SlotRenderer
 * draws its content only when that content is a SnackbarMessage; otherwise nothing is drawn.
 */
package savedsearch

import composition.ComposerApi
import hostdata.ActionCallback
import hostdata.ActionHandler
import messages.SnackbarMessage
import app.textfield.SlotRenderer

object SavedSearchSlotContent : Function3<ActionCallback, ComposerApi, Int, Unit> {
    override fun invoke(data: ActionCallback, composer: ComposerApi, changed: Int) {
        // Bits 2 and 4 are filled from f(data) when the caller leaves them clear. For example,
        // changed = 16 with f false gives 18, which meets the 19/18 test below.
        val dirty = if ((changed and 6) == 0) {
            changed or if ((composer as androidx.compose.runtime.d_2).f(data)) 4 else 2
        } else {
            changed
        }
        // Skips the slot when its input is unchanged
        if ((dirty and 19) == 18 && (composer as androidx.compose.runtime.d_2).x()) {
            composer.K()
        } else {
            val content = (data as ActionHandler).content
            val message = content as? SnackbarMessage
            if (message != null) {
                SlotRenderer.render(message, null, composer, 0, 2)
            }
        }
    }
}
