package works.temper.userscreens.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.watchers.FeedbackWatcherSingletons
import app.feedback.watchers.OnboardingStepNavigation
import app.flowmap.NavigationEventFlow
import application.EducationState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.shared.navigation.NavigationFlow

/** Abstract class housing shared functionality for all onboarding models.
 * Provides navigation event handling and back press handling
 * */
abstract class BaseOnboardingViewModel(
    val stepSource: MissingOnboardingStepUseCase,
    val dependencies: AuthenticationPreferencesRepository,
    @Suppress("PropertyName") val abortConfirmable: Boolean,
    @Suppress("UNUSED_PARAMETER") TAG: String
) : ViewModel() {

    /** Generic navigation channel that will emit an onboarding step */
    val navigator = NavigationFlow()

    /** Navigation events channel */
    val navigationEvents: NavigationEventFlow = navigator.throttledEvents()

    /**
     * Conflated, so a step not yet received is replaced by the newer one; receiveAsFlow hands each
     * step to only one collector.
     */
    val navigationChannel = Channel<ErrorType>(Channel.CONFLATED)
    val navigationSteps = navigationChannel.receiveAsFlow()

    /** Called by host componenets (activities, fragments) to handle back press navigation.
     * If an onboarding process is able to be aborted, this will emit [FeedbackWatcherSingletons.secondary],
     * and if that flag is reversed this will emit [FeedbackWatcherSingletons.primary]
     * */
    open fun onBackPressed() {
        // Non-suspending tryEmit lets this run directly from a host's back handler.
        if(abortConfirmable) {
            navigator.tryEmit(FeedbackWatcherSingletons.secondary)
        } else {
            navigator.tryEmit(FeedbackWatcherSingletons.primary)
        }
    }

    /** Aborts the onboarding process: removes the auth token, then navigates
     * */
    fun confirmAbortOfOnboarding() {
        // Runs in viewModelScope, so clearing the model cancels it; it may stop before the token
        // is removed or before navigating.
        viewModelScope.launch {
            // Remove authentication token then navigate
            with(dependencies) {
                // The token is removed before the tertiary event is emitted, so whatever handles
                // that event never sees the old token.
                removeAuthToken()
                navigator.emit(FeedbackWatcherSingletons.tertiary)
            }
        }
    }

    /** Suspend function to inject the next onboarding step into a model's
     * navigation flow
     * */
    protected suspend fun emitNavigation(response: EducationState?)
    = navigator.emit(OnboardingStepNavigation(response))

    /** When called, will get the next missing onboarding step and
     * emit it out of the model as a navigation axiom
     * */
    protected suspend fun navigateToNextOnboardingStep() = emitNavigation(stepSource.getMissingOnboardingStep())
}
