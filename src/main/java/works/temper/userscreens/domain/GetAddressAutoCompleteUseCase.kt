package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.address.AddressAutoComplete
import works.temper.userscreens.data.AddressAutoCompleteRepository

class GetAddressAutoCompleteUseCase @Inject constructor(
    private val addressAutoCompleteRepository: AddressAutoCompleteRepository
) {

    /**
     * All three values are forwarded by name to the repository unchanged; nothing is filtered
     * or defaulted here.
     */
    internal suspend operator fun invoke(
        sessionId: String,
        context: String,
        searchTerm: String,
    ): List<AddressAutoComplete> {
        return addressAutoCompleteRepository.getAddressAutoCompleteResults(
            sessionId = sessionId,
            context = context,
            searchTerm = searchTerm,
        )
    }
}
