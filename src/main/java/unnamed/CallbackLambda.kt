/*
 * Wraps a no-argument callback as a one-argument function that ignores its argument and runs the
 * callback whatever kind is.
 */
package unnamed

class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val callback: () -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            3 -> callback.invoke()
            4 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
