/*
 * Fetches the freeflexer profile with the details include and turns it into a FreeflexerInfo, with
 * the full name built from the first and last names and the address flattened to a single string.
 */
package works.temper.quatavan.core.domain

import works.temper.quatavan.core.data.freeflexfoundation.FreeflexerInfo
import works.temper.quatavan.core.data.freeflexfoundation.INCLUDE_FREEFLEXER_INFO_DETAILS
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository

class FreeflexerInfoDetailsUseCase(
    private val client: QuatavanFoundationRepository
) {
    suspend operator fun invoke(): FreeflexerInfo? {
        // An empty response stops here and returns null, so no FreeflexerInfo is ever built from
        // missing profile data.
        val profile = client.fetchFreeflexerProfile(INCLUDE_FREEFLEXER_INFO_DETAILS).data ?: return null

        // Null address parts are skipped and the rest are joined with spaces. No address gives an
        // empty address.
        return FreeflexerInfo(
            fullName = "${profile.firstName} ${profile.lastName}",
            email = profile.email,
            address = profile.address?.addressDetails?.let { address ->
                listOfNotNull(address.street, address.number, address.zipCode, address.city).joinToString(" ")
            }.orEmpty()
        )
    }

}
