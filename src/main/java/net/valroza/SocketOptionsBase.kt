/*
 * Base socket options whose copy delegates to duplicate, which clones the value map into a new
 * instance.
 */
package net.valroza

import java.util.HashMap

open class SocketOptionsBase(values: HashMap<Any?, Any?>) : OptionsBase(values) {
    override fun copy(): OptionsBase {
        return duplicate()
    }

    override fun copyFrom(from: OptionsBase) {
        if (from is SocketOptionsBase) {

        }
    }

    /**
     * SocketOptions overrides this to keep its own fields.
     */
    open fun duplicate(): net.valroza.SocketOptionsBase {
        return net.valroza.SocketOptionsBase(HashMap(values)).also { other ->
            other.copyFrom(this)
        }
    }
}
