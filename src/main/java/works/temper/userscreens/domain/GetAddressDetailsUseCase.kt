package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.address.AddressDetails
import works.temper.userscreens.data.AddressAutoCompleteRepository

internal class GetAddressDetailsUseCase @Inject constructor(
    private val addressAutoCompleteRepository: AddressAutoCompleteRepository
) {

    internal suspend operator fun invoke(
        contextKey: String?
    ): AddressDetails {
        // The caller's contextKey becomes the repository's addressHandlerResultContext; no
        // renaming or checking happens in between.
        return addressAutoCompleteRepository.getAddressResultDetails(
            addressHandlerResultContext = contextKey
        )
    }
}
