/*
 * Switches direct payment on or off for a match through TemperApi and returns whether the response
 * was successful; exceptions are not caught and reach the caller.
 */
package works.temper.quatavan.core.data.checkout

import javax.inject.Inject
import works.temper.quatavan.core.network.TemperApi

class DirectPaymentChoiceRepository @Inject constructor(
    val temperApi: TemperApi,
) {
    suspend fun enableDirectPayment(matchId: String) =
        temperApi.enableDirectPayment(matchId).isSuccessful

    suspend fun disableDirectPayment(matchId: String) =
        temperApi.disableDirectPayment(matchId).isSuccessful

}
