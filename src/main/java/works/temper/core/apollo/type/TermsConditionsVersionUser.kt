package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The version of a terms & conditions sub-section that the user consented to
 */
class TermsConditionsVersionUser {
  companion object {
    /**
     * An object type descriptor; its name string must equal the schema's name.
     */
    val type: ObjectType = ObjectType.Builder("TermsConditionsVersionUser").build()
  }
}
