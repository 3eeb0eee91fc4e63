package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

/**
 * Anything that can represent the outcome of an idenitty check to verify an idenitty document
 */
class IdVerification {
  companion object {
    /**
     * An IdVerification result is one of exactly these three object types.
     */
    val type: UnionType = UnionType("IdVerification", IdDocument.type,
        VerificationFailed.type, MrzParseError.type)
  }
}
