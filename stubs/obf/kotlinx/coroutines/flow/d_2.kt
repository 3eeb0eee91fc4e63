// Stand-in: kotlinx.coroutines' flow functions under their obfuscated name (s = receiveAsFlow).
package kotlinx.coroutines.flow

import app.flowmap.ReadOnlyEventFlow
import kotlinx.coroutines.channels.a_2

object d_2 {
    @JvmStatic
    fun s(channel: a_2): ReadOnlyEventFlow = ReadOnlyEventFlow(channel.channel.receiveAsFlow())
}
