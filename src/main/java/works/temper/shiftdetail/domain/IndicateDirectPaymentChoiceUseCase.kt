/*
 * Records a worker's direct-payment choice for a match, picking the enable or disable repository
 * call from the flag.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.checkout.DirectPaymentChoiceRepository

class IndicateDirectPaymentChoiceUseCase @Inject constructor(
    private val repository: DirectPaymentChoiceRepository
) {
    /**
     * The flag comes first and the match id second.
     */
    suspend operator fun invoke(enableDirectPayment: Boolean, matchId: String): Boolean {
        return if (enableDirectPayment) {
            repository.enableDirectPayment(matchId)
        } else {
            repository.disableDirectPayment(matchId)
        }
    }
}
