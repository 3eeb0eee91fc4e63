package works.temper.core.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Identifies a user by a unique hash.
 */
class HashID {
  companion object {
    /**
     * HashID values map to a plain kotlin.String, so no hash format is enforced here.
     */
    val type: CustomScalarType = CustomScalarType("HashID", "kotlin.String")
  }
}
