/*
 * Passes address lookups through to TemperApi: a search term within a session and context yields
 * autocomplete matches, and a match's context key yields full address details. Nothing is cached
 * or transformed beyond unwrapping.
 */
package works.temper.userscreens.data

import javax.inject.Inject
import works.temper.quatavan.core.data.address.AddressAutoComplete
import works.temper.quatavan.core.data.address.AddressDetails
import works.temper.quatavan.core.data.address.AddressProvider
import works.temper.quatavan.core.network.TemperApi

class AddressAutoCompleteRepository @Inject constructor(private val api: TemperApi) {

    suspend fun getAddressAutoCompleteResults(
        sessionId: String,
        context: String,
        searchTerm: String
    ): List<AddressAutoComplete> {

        // Only the response's matches list is returned.
        return api.getAddressAutoComplete(sessionId, context, searchTerm).matches
    }

    suspend fun getAddressResultDetails(contextKey: String, provider: String = AddressProvider.POSTCODE_NL.providerName): AddressDetails {
        return api.getAddressAutoCompleteDetails(
            contextKey = contextKey,
            provider = provider
        )
    }
}
