/*
 * Polls the repository for an applicant's validation status every five seconds and emits each
 * outcome, success or failure, as a Result on a flow run on the injected dispatcher. Polling stops
 * when the collector cancels or the channel closes.
 */
package works.temper.userscreens.domain

import works.temper.userscreens.data.model.IxsafenValidation
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import works.temper.userscreens.data.IxsafenRepository

class ObserveIxsafenVerificationStatusUseCase(
    private val repository: IxsafenRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Shared by every flow from this instance, and set in invoke rather than when collection
     * starts.
     */
    private val isPolling = AtomicBoolean(false)
    private val pollIntervalMillis = 5000L

    operator fun invoke(applicantId: String): Flow<Result<IxsafenValidation>> {
        isPolling.set(true)
        return channelFlow {
            while (!isClosedForSend && isPolling.get()) {
                // The delay comes before the request, so the first value arrives only after one
                // full interval.
                delay(pollIntervalMillis)
                // runCatching sends a failed request as a failure Result, so one error does not
                // end polling.
                val result = runCatching { repository.getValidationStatus(applicantId) }
                send(result)
            }
        }.flowOn(dispatcher)
    }

}
