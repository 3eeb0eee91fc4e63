/*
 * Declares the GraphQL object type descriptor VatVerificationServiceNotAvailable, one member of
 * the VatVerificationResponse union.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VatVerificationServiceNotAvailable {
    companion object {
        val type: ObjectType = ObjectType.Builder("VatVerificationServiceNotAvailable")
                .build()
    }
}
