/*
 * Maps the GraphQL scalar named Int to the Kotlin class name kotlin.Int.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A 32-bit integer.
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
