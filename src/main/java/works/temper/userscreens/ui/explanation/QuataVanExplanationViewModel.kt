package works.temper.userscreens.ui.explanation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.userscreens.domain.PostMarkAsFreeflexerSeenUseCase
import works.temper.userscreens.ui.base.BaseOnboardingViewModel

/**
 * The "life as a worker" step: once the worker has agreed, continuing marks it seen on the server
 * and goes on to the next onboarding step.
 */
class QuataVanExplanationViewModel internal constructor(
    private val postMarkAsFreeflexerSeenUseCase: PostMarkAsFreeflexerSeenUseCase,
    missingOnboardingStepUseCase: MissingOnboardingStepUseCase,
    authenticationPreferences: AuthenticationPreferencesRepository,
) : BaseOnboardingViewModel(missingOnboardingStepUseCase, authenticationPreferences, abortConfirmable = true, TAG = "QuataVanExplanation") {

    var didToggleCheckbox = false
        private set

    /** The web page the FAQ button opens (QuataVanClickListener); none until the region's settings name one. */
    @JvmField
    var destination: String? = null

    /** Emits while the step is being marked seen. */
    val loading = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun setDidToggleCheckbox(toggled: Boolean) {
        didToggleCheckbox = toggled
    }

    fun onContinueClick() {
        viewModelScope.launch {
            loading.emit(Unit)
            if (postMarkAsFreeflexerSeenUseCase()) navigateToNextOnboardingStep()
        }
    }
}
