/*
 * Sends ClearErrorAction into the view model's event channel each time it is invoked.
 */
package works.temper.noshow.ui.dispute

import app.noshow.dispute.ClearErrorAction

internal class ClearErrorFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke() {
        receiver.eventChannel.trySend(ClearErrorAction)
    }
}
