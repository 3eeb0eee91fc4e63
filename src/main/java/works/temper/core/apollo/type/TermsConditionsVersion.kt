package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents an agreement to some versioned terms and conditions.
 */
class TermsConditionsVersion {
  companion object {
    /**
     * The type name must equal the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("TermsConditionsVersion").build()
  }
}
