// Stand-in: kotlinx.coroutines' Channel under its obfuscated name (s = send, q = trySend), handing
// on to a real Channel.
package kotlinx.coroutines.channels

class a_2(val channel: Channel<Any?>) {
    suspend fun s(element: Any?) = channel.send(element)

    fun q(element: Any?): Boolean = channel.trySend(element).isSuccess
}
