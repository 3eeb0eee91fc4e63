/*
 * Disputes a match's checkout by forwarding the match key and a counter request to the checkout
 * repository.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest

class DisputeCheckoutUseCase @Inject constructor(
    private val repository: CheckoutDetailsRepository
) {
    /**
     * Called as execute rather than invoke; the repository's Boolean is returned unchanged.
     */
    suspend fun execute(matchKey: String, requestBody: InitiateCheckoutRequest): Boolean {
        return repository.disputeCheckout(matchKey, requestBody)
    }
}
