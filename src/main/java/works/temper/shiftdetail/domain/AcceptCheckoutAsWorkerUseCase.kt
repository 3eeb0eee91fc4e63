/*
 * Lets a worker accept a shift's checkout by passing the match key to the checkout repository and
 * returning its success flag.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository

class AcceptCheckoutAsWorkerUseCase @Inject constructor(
    private val repository: CheckoutDetailsRepository
) {
    suspend operator fun invoke(matchKey: String): Boolean {
        return repository.acceptCheckoutAsWorker(matchKey)
    }
}
