/*
 * Applies the linger and no-delay settings from SocketOptions to a SocketChannel, through
 * StandardSocketOptions when that class loads and otherwise through the plain Socket setters.
 */
package net.valroza

import java.net.StandardSocketOptions
import java.nio.channels.SocketChannel

object SocketOptionSupport {
    val standardOptionsSupported: Boolean

    init {
        // Checked once, when the object is first initialized; a missing class gives false.
        standardOptionsSupported = try {
            Class.forName("java.net.StandardSocketOptions")
            true
        } catch (e: ClassNotFoundException) {
            // StandardSocketOptions is not available.
            false
        }
    }

    fun applyOptions(channel: SocketChannel, options: net.valroza.SocketOptions) {
        // A negative soLinger, such as the default -1, leaves linger untouched.
        val soLinger = if (options.soLinger < 0) {
            null
        } else {
            options.soLinger
        }
        if (standardOptionsSupported) {
            if (soLinger != null) {
                Insurances.setIntOption(channel, StandardSocketOptions.SO_LINGER, soLinger)
            }
            Insurances.setBooleanOption(channel, StandardSocketOptions.TCP_NODELAY, options.tcpNoDelay)
        } else {
            if (soLinger != null) {
                // This path turns linger on explicitly with the given number of seconds.
                channel.socket().setSoLinger(true, soLinger)
            }
            channel.socket().tcpNoDelay = options.tcpNoDelay
        }
    }
}
