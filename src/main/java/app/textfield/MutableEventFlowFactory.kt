package app.textfield

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.a_2

/** Creates the event channels that view models and navigation flows send their events through. */
object MutableEventFlowFactory {
    /** [capacity] as Channel's; [defaults] and [marker] are the default-argument mask and marker of the call. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(capacity: Int, defaults: Int, marker: Any?): a_2 = a_2(Channel(capacity))
}
