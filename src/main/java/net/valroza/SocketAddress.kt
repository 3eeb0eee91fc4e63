/*
 * Wraps a host and port in an InetSocketAddress and bases equality, hash code and text on that
 * address.
 */
package net.valroza

import java.net.InetSocketAddress

class SocketAddress(hostname: String, port: Int) {

    val address = InetSocketAddress(hostname, port)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class fails this check.
        if (other?.javaClass != SocketAddress::class.java) return false

        other as SocketAddress

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return address.toString()
    }
}
