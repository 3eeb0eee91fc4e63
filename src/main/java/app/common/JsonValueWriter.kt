/*
 * Writes a nested map, list or scalar value to the receiver by recursion, passing each Kotlin type
 * to a different receiver call. Any other type fails with IllegalStateException.
 */
package app.common

import b6.d_2
import b6.f_2

fun f_2.writeValue(value: Any?) {
    when (value) {
        null -> U0()
        is Map<*, *> -> {
            s()
            // Keys go through toString, so a null key is written as "null".
            value.forEach { (k, v) ->
                Y0(k.toString())
                writeValue(v)
            }
            q()
        }
        is List<*> -> {
            u()
            value.forEach { writeValue(it) }
            t()
        }
        is Boolean -> c0(value)
        is Int -> D(value)
        is Long -> C(value)
        is Double -> H(value)
        is d_2 -> a1(value)
        is String -> P(value)
        else -> error("Cannot write $value to Json")
    }
}
