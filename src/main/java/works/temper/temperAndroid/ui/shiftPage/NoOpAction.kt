/*
 * Single shared function object whose invoke does nothing at all.
 */
package works.temper.temperAndroid.ui.shiftPage

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
