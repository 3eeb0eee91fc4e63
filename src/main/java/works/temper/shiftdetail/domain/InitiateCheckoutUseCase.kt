/*
 * Starts a checkout for a match by packing worked times, break length and chosen client
 * compensations into a request for the repository.
 */
package works.temper.shiftdetail.domain

import java.time.OffsetDateTime

import javax.inject.Inject

import works.temper.quatavan.core.data.checkout.InitiateCheckoutRepository
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest

class InitiateCheckoutUseCase @Inject constructor(
    private val repository: InitiateCheckoutRepository
) {
    suspend fun initiateCheckout(
        start: OffsetDateTime,
        end: OffsetDateTime,
        totalBreakDuration: Int,
        clientCompensations: List<Int>,
        matchId: String
    ): Boolean {
        // Request arguments are positional, so their order must match InitiateCheckoutRequest's
        // constructor; matchId is passed beside the request, not inside it.
        return repository.initiateCheckout(
            InitiateCheckoutRequest(
                start,
                end,
                totalBreakDuration,
                clientCompensations
            ),
            matchId
        )
    }
}
