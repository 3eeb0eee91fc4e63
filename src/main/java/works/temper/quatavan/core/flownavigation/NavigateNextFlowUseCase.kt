/*
 * Singleton source of flow screen events. Each step method posts the screen paired with its
 * FlowState, and FlowManager observes observerNavigation() to store that state and navigate.
 */
package works.temper.quatavan.core.flownavigation

import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import javax.inject.Singleton
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.flownavigation.FlowState.JobApplication
import works.temper.quatavan.core.flownavigation.FlowState.Onboarding

@Singleton
class NavigateNextFlowUseCase @Inject constructor() {
    private val navigate = LiveEvent<NavigationFlowType>()
    fun observerNavigation() = navigate

    fun navigateOnboardingStep(screen: NavigationFlowScreen) {
        // postValue may be called off the main thread; if several posts arrive before delivery,
        // only the last one reaches observers.
        navigate.postValue(NavigationFlowType(screen, Onboarding))
    }
    fun navigateShiftApplicationStep(screen: NavigationFlowScreen, shiftsApplication: ShiftsApplication) {
        navigate.postValue(NavigationFlowType(screen, JobApplication(shiftsApplication)))
    }
}
