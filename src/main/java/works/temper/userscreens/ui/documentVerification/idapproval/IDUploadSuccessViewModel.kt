/*
 * Polls the user profile until it returns a user, then completes the onboarding flow and logs that
 * onboarding finished. Callers begin with startPollingForValidation and end with stopPolling. Both
 * share the pollingEnabled flag and the single pollingJob. A fetch that yields no user, or that
 * fails, is repeated after 10 seconds.
 */
package works.temper.userscreens.ui.documentVerification.idapproval

import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.GetUserProfileUseCase
import works.temper.quatavan.core.flownavigation.CompletedFlowEvent
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.viewmodel.ScopedViewModel

class IDUploadSuccessViewModel @Inject constructor(
    private val flowManager: FlowManager,
    private val analyticsService: AnalyticsService,
    private val getUserProfileUseCase: GetUserProfileUseCase,
) : ScopedViewModel() {
    var pollingEnabled = true
    private var pollingJob: Job? = null

    fun startPollingForValidation() {
        // Cancelling first keeps at most one polling loop alive when this is called again.
        pollingJob?.cancel()
        pollingJob = launch {
            // The flag is set again here so that a restart after stopPolling keeps polling; poll
            // reads it before each wait.
            pollingEnabled = true
            poll()
        }
    }

    fun stopPolling() {
        // Clearing the flag as well as cancelling means a poll that still reaches its result check
        // schedules no further round.
        pollingEnabled = false
        pollingJob?.cancel()
    }

    // Keeps polling every 10 seconds while the user is still being validated
    private suspend fun poll() {
        // A failed profile fetch is retried after the same interval while polling is enabled.
        getUserProfileUseCase(shouldDeeplink = false)
            .map { user -> user == null }
            .onSuccess { isValidating ->
                if (isValidating && pollingEnabled) {
                    delay(TimeUnit.SECONDS.toMillis(10))
                    // stopPolling cancels the polling job, so no further fetch runs after the delay.
                    poll()
                } else if (!isValidating) {
                    // A non-null user ends the loop: no delay or further poll is scheduled after
                    // completing the flow.
                    flowManager.completeFlow(CompletedFlowEvent.Onboarding)
                    analyticsService.logEvent("onboarding_finished")
                }
            }
            .onFailure {
                // With polling disabled a failure is dropped silently, and the flow is not
                // completed.
                if (pollingEnabled) {
                    delay(TimeUnit.SECONDS.toMillis(10))
                    poll()
                }
            }
    }
}
