/*
 * Fetches a client's checkout compensation entries from the API, keyed by client ID.
 */
package works.temper.quatavan.core.data.client

import javax.inject.Inject

import works.temper.quatavan.core.entities.ClientCompensationEntity
import works.temper.quatavan.core.network.TemperApi

class CheckoutExpenseDeductiblesRepository @Inject constructor(
    val temperApi: TemperApi
) {

    suspend fun getCheckoutExpenseDeductibles(clientId: String): List<ClientCompensationEntity> {
        // Entries pass through unmapped, and any exception from the call reaches the caller.
        return temperApi.getCheckoutExpenseDeductible(clientId)
    }
}
