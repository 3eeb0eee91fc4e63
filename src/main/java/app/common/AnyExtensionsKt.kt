package app.common

import app.graphql.OptionalValue

/**
 * Any non-null receiver becomes a present optional value; null receivers cannot call this.
 */
fun Any.wrapValue(): OptionalValue<Any> {
    return OptionalValue(this)
}
