package works.temper.userscreens.ui.documentVerification.idapproval

import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import java.util.concurrent.TimeUnit
import javax.inject.Inject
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

    fun startPollingForValidation() {
        launch {
            // Resets the flag so polling can restart after stopPolling.
            pollingEnabled = true
            poll()
        }
    }

    fun stopPolling() {
        pollingEnabled = false
    }

    // Keeps polling every 10 seconds while the user is still being validated
    private suspend fun poll() {
        // Only a successful lookup is handled, so a failed profile fetch ends the polling without
        // completing the flow or retrying.
        getUserProfileUseCase(shouldDeeplink = false)
            .map { user -> user == null }
            .onSuccess { isValidating ->
                if (isValidating && pollingEnabled) {
                    delay(TimeUnit.SECONDS.toMillis(10))
                    // pollingEnabled is only checked after a fetch. After stopPolling during the
                    // 10 s delay, one more fetch still runs and can still complete the flow.
                    poll()
                } else if (!isValidating) {
                    flowManager.completeFlow(CompletedFlowEvent.Onboarding)
                    analyticsService.logEvent("onboarding_finished")
                }
            }
    }
}
