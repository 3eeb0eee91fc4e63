package ci.params

import kotlin.reflect.KClass

/**
 * Parameters used during instance creation
 */
class DefinitionParameters() {
    var index = 0

    /**
     * Dynamic values
     */
    val values: MutableList<Any?> = mutableListOf()

    /**
     * How [findMatch] picks a value: `true` takes only the value at [index],
     * `false` takes the first matching value, `null` tries the value at [index]
     * and falls back to the first matching value
     */
    val firstOnly: Boolean? = null

    /**
     * Returns the value at [index] if it is an instance of [clazz], else null.
     * On a match [index] moves on, unless it already points to the last value.
     *
     * @param clazz parameter class
     */
    fun takeNextMatch(clazz: KClass<*>): Any? {
        // Throws IndexOutOfBoundsException when values is empty; findMatch checks for that before
        // calling here.
        val data = values[index]
        val nextMatch = if (clazz.isInstance(data)) data else null
        // The index stops at the last value, so later calls keep checking that value. With two
        // values, index goes 0 to 1 and then stays at 1.
        if (nextMatch != null && index < values.lastIndex) index++
        return nextMatch
    }

    /**
     * Retrieves a parameter that is an instance of [clazz], as chosen by [firstOnly].
     *
     * @param clazz parameter class
     *
     * @return the matching parameter or null
     */
    fun <T> findMatch(clazz: KClass<*>): T? {
        // Returns early because takeNextMatch would throw on an empty list.
        if (values.isEmpty()) return null
        val match = when (firstOnly) {
            // next indexed value, else first match
            null -> takeNextMatch(clazz) ?: values.firstOrNull { clazz.isInstance(it) }
            // next indexed value only
            true -> takeNextMatch(clazz)
            // first match only
            else -> values.firstOrNull { clazz.isInstance(it) }
        }
        @Suppress("UNCHECKED_CAST")
        return match as T?
    }

    override fun toString(): String {
        return "DefinitionParameters${values.toList()}"
    }
}
