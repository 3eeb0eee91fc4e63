package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An error for when an MRZ fails to parse
 */
class MrzParseError {
  companion object {
    /**
     * Listed as a member of the IdVerification union alongside IdDocument.
     */
    val type: ObjectType = ObjectType.Builder("MrzParseError").build()
  }
}
