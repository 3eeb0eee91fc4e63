package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Job section
 */
class TelbeTo {
  companion object {
    /**
     * The type name "TelbeTo" must equal the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("TelbeTo").build()
  }
}
