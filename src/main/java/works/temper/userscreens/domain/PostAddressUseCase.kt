package works.temper.userscreens.domain

import com.github.michaelbull.result.Result
import javax.inject.Inject
import works.temper.core.apollo.PostUpdateAddressMutation
import works.temper.core.apollo.PostUpdateEmployeeHomeAddressMutation
import works.temper.core.apollo.type.AddressEmployeeHomeAddressInput
import works.temper.quatavan.core.data.address.AddressRepository

/** Saves the worker's home address: a picked autocomplete result by its provider key, or a typed UK address. */
class PostAddressUseCase @Inject constructor(private val addressRepository: AddressRepository) {

    suspend operator fun invoke(addressProvider: String, addressKey: String): Result<PostUpdateAddressMutation.Data, Exception> =
        addressRepository.updateFreeflexerAddress(addressProvider, addressKey)

    suspend fun updateUkAddress(input: AddressEmployeeHomeAddressInput): Result<PostUpdateEmployeeHomeAddressMutation.Data, Exception> =
        addressRepository.updateEmployeeAddress(input)
}
