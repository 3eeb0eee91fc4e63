/*
 * Clears the view model's selection by setting its value to null.
 */
package works.temper.noshow.ui.dispute

internal class ClearSelectedFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke() {
        receiver.selection.value = null
    }
}
