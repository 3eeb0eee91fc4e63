/*
 * Maps the GraphQL Float scalar, by name, to kotlin.Double for Apollo.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A double-precision number.
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
