/*
 * Runs the wrapped callback when invoked, or nothing if it is null.
 */
package works.temper.temperAndroid.ui.shiftPage

internal class ViewClaimDetailsAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
