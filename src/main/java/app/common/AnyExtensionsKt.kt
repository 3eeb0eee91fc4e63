/*
 * Wraps any non-null value as a present GraphQL optional value.
 */
package app.common

import app.graphql.core.OptionalValue
import com.apollographql.apollo3.api.Optional

fun Any.wrapValue(): OptionalValue<Any> {
    return Optional.Present(this)
}
