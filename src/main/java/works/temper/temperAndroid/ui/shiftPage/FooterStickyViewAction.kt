/*
 * Wraps a required callback so that each invoke runs it once.
 */
package works.temper.temperAndroid.ui.shiftPage

internal class FooterStickyViewAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
