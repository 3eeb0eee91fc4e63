package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.address.AddressDetails
import works.temper.userscreens.data.AddressAutoCompleteRepository

class GetAddressDetailsUseCase @Inject constructor(
    private val addressAutoCompleteRepository: AddressAutoCompleteRepository
) {

    internal suspend operator fun invoke(
        contextKey: String
    ): AddressDetails {
        // The caller's contextKey goes to the repository's contextKey; no
        // renaming or checking happens in between.
        return addressAutoCompleteRepository.getAddressResultDetails(
            contextKey = contextKey
        )
    }
}
