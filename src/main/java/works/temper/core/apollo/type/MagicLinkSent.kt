package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The response when a magic link has been emailed
 */
class MagicLinkSent {
  companion object {
    /**
     * Member of the SubmitEmailResponse union; the name must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("MagicLinkSent").build()
  }
}
