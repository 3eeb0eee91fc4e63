/*
 * Looks up an address for a zip code and number through the address repository. Its Result is
 * returned unchanged, so failures arrive as Err values rather than exceptions.
 */
package works.temper.quatavan.core.domain

import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetAddressQuery
import works.temper.quatavan.core.data.address.AddressRepository

class GetAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) {
    suspend operator fun invoke(
        zipCode: String,
        number: String
    ): Result<GetAddressQuery.Data, Exception> {
        return addressRepository.addressLookup(zipCode, number)
    }
}
