/*
 * Declares the GraphQL object type descriptor named VatVerificationFailed, built with no extra
 * metadata.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VatVerificationFailed {
    companion object {
        val type: ObjectType = ObjectType.Builder("VatVerificationFailed")
                .build()
    }
}
