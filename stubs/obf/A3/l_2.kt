// Stand-in: an obfuscated holder of small helpers that code in compiled form calls:
// C stores a layout node's compound key hash, E closes groups and nodes, o joins three strings.
package A3

import androidx.compose.runtime.d_2

object l_2 {
    /** Stores [hash] in the slot table and applies [setter] to the current node with it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) {
        val real = d_2.unwrap(composer)
        real.updateRememberedValue(hash)
        real.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** Closes, in order, a node for each true and a replace group for each false. */
    @JvmStatic
    fun E(composer: Any, first: Boolean, second: Boolean, third: Boolean) {
        val impl = d_2.of(composer)
        impl.p(first)
        impl.p(second)
        impl.p(third)
    }

    @JvmStatic
    fun o(first: String?, second: String?, third: String?): String = first + second + third
}
