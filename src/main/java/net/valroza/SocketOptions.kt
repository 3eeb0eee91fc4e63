/*
 * Socket options with no-delay, linger and timeout fields; copy and duplicate both clone the map,
 * then copy these fields in.
 */
package net.valroza

import java.util.HashMap

class SocketOptions(values: HashMap<Any?, Any?>) : net.valroza.SocketOptionsBase(values) {

    var tcpNoDelay : Boolean = true

    /**
     * A negative value means linger is not applied.
     */
    var soLinger : Int = -1

    var timeout : Long = Long.MAX_VALUE

    override fun copy(): OptionsBase {
        return net.valroza.SocketOptions(HashMap(values)).also { other -> other.copyFrom(this) }
    }

    override fun copyFrom(from: OptionsBase) {
        // Fields are copied only from another SocketOptions; any other type leaves them as they
        // are.
        super.copyFrom(from)
        if (from is net.valroza.SocketOptions) {
            tcpNoDelay = from.tcpNoDelay
            soLinger = from.soLinger
            timeout = from.timeout
        }
    }

    override fun duplicate(): SocketOptionsBase {
        return net.valroza.SocketOptions(HashMap(values)).also { other -> other.copyFrom(this) }
    }
}
