/*
 * Turns the repository's ApiResult from a cancellation into a kotlin-result Result, so callers can
 * handle success and error without the app's own result types.
 */
package works.temper.shiftdetail.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import results.Failure
import results.Success

/** Cancels the worker's match (an accepted shift or a pending application). */
class CancelMatchUseCase(private val shiftCancellationRepository: ShiftCancellationRepository) {

    /**
     * A confirmed cancellation gives Ok(true); any Failure, including the server's refusal,
     * becomes Err with its exception.
     */
    suspend operator fun invoke(matchId: String): Result<Boolean, Exception> =
        when (val result = shiftCancellationRepository.cancelShift(matchId)) {
            is Success -> Ok(result.value)
            is Failure -> Err(result.exception)
        }
}
