/*
 * Bundles a socket with its optional read and write channels.
 */
package net.valroza

import io.ktor.utils.io.a_2

class SocketConnection(
    val socket: Socket,
    val readChannel: a_2?,
    val writeChannel: a_2?
)
