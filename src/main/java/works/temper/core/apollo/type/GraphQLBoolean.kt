package works.temper.core.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A true or false value.
 */
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
