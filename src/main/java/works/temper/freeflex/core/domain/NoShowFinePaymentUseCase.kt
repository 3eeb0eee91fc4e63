/*
 * Wraps the no-show fine repository's payment status and payment link calls in Kotlin Result, so
 * that callers handle failures as values instead of exceptions.
 */
package works.temper.freeflex.core.domain

import app.fines.FinePaymentLink
import java.util.concurrent.CancellationException
import works.temper.freeflex.core.data.payfine.NoShowFinePaymentStatus
import works.temper.freeflex.core.data.payfine.NoShowFineRepository

class NoShowFinePaymentUseCase internal constructor(
    private val repository: NoShowFineRepository
) {
    suspend fun getNoShowFinePaymentStatus(fineId: String): Result<NoShowFinePaymentStatus> {
        return try {
            Result.success(repository.getPaymentStatus(fineId = fineId))
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than turned into a failure, so coroutine
            // cancellation still propagates.
            throw exception
        } catch (exception: Exception) {
            // Any other Exception becomes a failure, but Errors are not caught.
            Result.failure(exception)
        }
    }

    suspend fun getNoShowFinePaymentLink(fineId: String): Result<FinePaymentLink> {
        return try {
            Result.success(repository.getPaymentLink(fineId = fineId))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
