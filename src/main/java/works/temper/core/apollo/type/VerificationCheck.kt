/*
 * Declares the GraphQL object type descriptor named VerificationCheck, with no builder options
 * set.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VerificationCheck {
    companion object {
        val type: ObjectType = ObjectType.Builder("VerificationCheck")
                .build()
    }
}
