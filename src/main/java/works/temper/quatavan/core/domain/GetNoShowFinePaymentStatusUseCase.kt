/*
 * Looks up the no-show fine payment status for a match, turning repository exceptions other than
 * cancellation into a failed Result instead of throwing.
 */
package works.temper.quatavan.core.domain

import java.util.concurrent.CancellationException

import javax.inject.Inject

import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.data.payfine.PayFineRepository

class GetNoShowFinePaymentStatusUseCase @Inject constructor(private val repository: PayFineRepository) {
    suspend operator fun invoke(matchId: String): Result<NoShowFinePaymentStatus> = try {
        repository.getFinePaymentStatus(matchId).let { Result.success(it) }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // Every other Exception becomes a failure value, while Errors still propagate.
        Result.failure(exception)
    }
}
