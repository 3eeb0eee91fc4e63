/*
 * Declares the IdentityCheck union, whose members are the VerificationCheck and
 * IdVerificationError types.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

class IdentityCheck {
  companion object {
    val type: UnionType = UnionType("IdentityCheck", VerificationCheck.type,
        IdVerificationError.type)
  }
}
