/*
 * Describes the GraphQL union VatVerificationResponse, whose possible members are the Freelancer,
 * VatVerificationFailed and VatVerificationServiceNotAvailable object types.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

class VatVerificationResponse {
    companion object {
        val type: UnionType = UnionType(
                "VatVerificationResponse",
                Freelancer.type, VatVerificationFailed.type,
                VatVerificationServiceNotAvailable.type
                )
    }
}
