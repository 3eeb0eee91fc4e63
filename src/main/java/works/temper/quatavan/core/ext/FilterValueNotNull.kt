/*
 * Drops null-valued entries so every remaining value is non-null.
 */
package works.temper.quatavan.core.ext

fun <K, V : Any> Map<out K, V?>.filterValueNotNull(): Map<K, V> {
    return filterValues { it != null }.mapValues { it.value as V }
}
