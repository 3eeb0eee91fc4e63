/*
 * Starts a shift checkout for a match and returns true only for a successful response; exceptions
 * from the call propagate uncaught.
 */
package works.temper.quatavan.core.data.checkout

import javax.inject.Inject
import works.temper.quatavan.core.network.TemperApi

class InitiateCheckoutRepository @Inject constructor(
    val temperApi: TemperApi,
) {
    suspend fun initiateCheckout(requestBody: InitiateCheckoutRequest, matchId: String) =
        temperApi.initiateShiftCheckout(matchId, requestBody).isSuccessful
}
