/*
 * Looks up and updates the worker's address through two backends: GraphQL queries and mutations on
 * the Apollo client, turned by getResult into Result values with an Exception error, and a
 * WorkerApi call for saving a home address. Every method suspends, so callers must run it from a
 * coroutine, and the class keeps no state between calls.
 */
package works.temper.quatavan.core.data.address

import address.model.AddAddressRequest
import app.worker.api.WorkerApi
import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetAddressQuery
import works.temper.core.apollo.PostUpdateAddressMutation
import works.temper.core.apollo.PostUpdateEmployeeHomeAddressMutation
import works.temper.core.apollo.type.AddressEmployeeHomeAddressInput
import works.temper.quatavan.core.apollo.getResult

class AddressRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val workerApi: WorkerApi,
){
    /**
     * Both arguments are nullable and go to GetAddressQuery unchanged, with no validation here.
     */
    suspend fun addressLookup(zipCode: String?, number: String?): Result<GetAddressQuery.Data, Exception> =
        apolloClient.query(GetAddressQuery(zipCode, number)).getResult()

    /**
     * Sends only a provider identifier and key rather than address fields.
     */
    suspend fun updateFreeflexerAddress(
        addressProvider: String?,
        addressKey: String?,
    ): Result<PostUpdateAddressMutation.Data, Exception> =
        apolloClient.mutation(PostUpdateAddressMutation(addressProvider, addressKey)).getResult()

    suspend fun updateEmployeeAddress(
        input: AddressEmployeeHomeAddressInput?,
    ): Result<PostUpdateEmployeeHomeAddressMutation.Data, Exception> =
        apolloClient.mutation(PostUpdateEmployeeHomeAddressMutation(input)).getResult()

    /** Saves the worker's home address as typed or picked; true when the server took it. */
    suspend fun saveAddress(
        streetLine1: String,
        streetLine2: String?,
        lat: Double?,
        lon: Double?,
        city: String,
        country: String,
        postalCode: String,
    ): Boolean = workerApi.addHomeAddress(
        AddAddressRequest(streetLine1, streetLine2, null, lat, lon, city, country, postalCode),
    ).isSuccessful
}
