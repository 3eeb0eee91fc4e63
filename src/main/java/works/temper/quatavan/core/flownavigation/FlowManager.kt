/*
 * Drives multi-step onboarding and shift-application flows by keeping one current FlowState,
 * shared by screen navigation and by the step calls. Once an activity is attached, each event from
 * NavigateNextFlowUseCase overwrites that state and its screen goes to the first matching
 * FlowNavigator. The start and next methods set the state and then call next(). The Boolean it
 * returns is true when the backing use case returned null. A non-null shift application result
 * ends the flow and is published on completedFlows.
 */
package works.temper.quatavan.core.flownavigation

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.domain.GetUserProfileUseCase
import works.temper.quatavan.core.domain.ShiftApplicationUseCase
import works.temper.quatavan.core.flownavigation.FlowState.JobApplication
import works.temper.quatavan.core.flownavigation.FlowState.Onboarding

@Singleton
class FlowManager @Inject internal constructor(
    private val navigators: List<FlowNavigator>,
    private val navigateNextFlowUseCase: NavigateNextFlowUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val shiftApplicationUseCase: ShiftApplicationUseCase
) {
    /**
     * Null means no flow is running, and next() then returns Ok(false). Navigation events and the
     * start and next methods replace it, and completeFlow clears it.
     */
    private var state: FlowState? = null
    val completedFlows = LiveEvent<CompletedFlowEvent>()

    fun attachActivity(activity: AppCompatActivity, container: Int) {
        // Observation follows the activity's lifecycle, so events arrive only while it is active.
        navigateNextFlowUseCase.observerNavigation().observe(activity) { (screen, flowState) ->
            state = flowState

            // Navigator order matters: the first whose shouldNavigate accepts the screen handles
            // it. If none does, a toast is shown and the screen is logged.
            navigators.firstOrNull { it.shouldNavigate(screen) }?.navigate(activity, container, screen)
                ?: Toast.makeText(
                    activity,
                    "Profile incomplete: Action not supported",
                    Toast.LENGTH_LONG
                ).show().also {
                    Timber.d("Profile incomplete: Action not supported: $screen")
                }
        }
    }

    fun getShiftApplicationState(): ShiftsApplication? = (state as? JobApplication)?.shiftApplication

    suspend fun next(): Result<Boolean, Exception> =
        when (val currentState = state) {
            // Gives Ok(true) when the fetched profile is null and Ok(false) otherwise; a failed
            // fetch passes its error through unchanged.
            Onboarding -> getUserProfileUseCase().map { it == null }
            is JobApplication -> {
                shiftApplicationUseCase.apply(currentState.shiftApplication)
                    .onSuccess {
                        // A non-null result finishes the flow before the map below runs: the state
                        // is cleared and the event is posted, and the call returns Ok(false).
                        if (it != null) {
                            completeFlow(
                                CompletedFlowEvent.JobApplication(
                                    currentState.shiftApplication.jobId,
                                    it as ShiftApplication.ProcessedApplication
                                )
                            )
                        }
                    }
                    .map { result ->
                        result == null
                    }
            }
            else -> Ok(false)
        }

    suspend fun nextOnboardingStep(): Result<Boolean, Exception> {
        state = Onboarding
        return next()
    }

    suspend fun startShiftApplication(shiftApplication: ShiftsApplication): Result<Boolean, Exception> {
        // Replaces whatever flow was current, including unfinished onboarding.
        state = JobApplication(shiftApplication)
        return next()
    }
    suspend fun nextShiftApplication(shiftApplication: ShiftsApplication): Result<Boolean, Exception> {
        // Needs a current shift application. After completeFlow clears the state, this throws
        // until startShiftApplication runs again.
        if(this.state !is JobApplication) throw RuntimeException("There's no current shift application ongoing. Use startShiftApplication to start one.")
        state = JobApplication(shiftApplication)
        return next()
    }

    /**
     * Passing clearState as false keeps the current flow while still publishing the event.
     */
    fun completeFlow(event: CompletedFlowEvent,clearState: Boolean = true) {
        if(clearState) state = null
        // postValue delivers later on the main thread, so observers may get the event after this
        // returns.
        completedFlows.postValue(event)
    }
}
