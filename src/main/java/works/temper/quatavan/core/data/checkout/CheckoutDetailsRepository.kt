/*
 * Wraps checkout calls on TemperApi for one match key and turns HTTP failures and thrown
 * exceptions into returned values: details come back as a Resource, while accept and dispute
 * report a Boolean.
 */
package works.temper.quatavan.core.data.checkout

import javax.inject.Inject
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.network.TemperApi

class CheckoutDetailsRepository @Inject constructor(
    private val temperApi: TemperApi,
) {
    suspend fun getCheckoutDetails(matchKey: String): Resource<CheckoutDetailsEntity> =
        try {
            val response = temperApi.getCheckoutDetails(matchKey)
            if (response.isSuccessful) {
                // A successful response with a null body is still reported as an error, with no
                // message.
                response.body()?.let { Resource.success(it) } ?: Resource.error()
            } else {
                Resource.error(response.message())
            }
        } catch (exception: Exception) {
            Resource.error(exception.localizedMessage)
        }

    suspend fun acceptCheckoutAsWorker(matchKey: String) =
        try {
            // A thrown exception, such as a network failure, gives false just as an unsuccessful
            // status does.
            temperApi.acceptCheckoutAsWorker(matchKey).isSuccessful
        } catch (e: Exception) {
            false
        }

    suspend fun disputeCheckout(matchKey: String, requestBody: InitiateCheckoutRequest) =
        try {
            temperApi.disputeCheckoutAsWorker(matchKey, requestBody).isSuccessful
        } catch (e: Exception) {
            false
        }
}
