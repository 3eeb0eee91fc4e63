package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

/**
 * Anything that can represent a person that has completed an idenitty check
 */
class IdApplicant {
  companion object {
    /**
     * An IdApplicant value is one of exactly these two listed object types.
     */
    val type: UnionType = UnionType("IdApplicant", IdCheckApplicant.type,
        IdVerificationError.type)
  }
}
