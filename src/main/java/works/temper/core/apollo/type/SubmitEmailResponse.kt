package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

/**
 * The response of an email submission
 */
class SubmitEmailResponse {
  companion object {
    /**
     * Resolves to MagicLinkSent or MissingStep; no other member type is listed.
     */
    val type: UnionType = UnionType("SubmitEmailResponse", MagicLinkSent.type,
        MissingStep.type)
  }
}
