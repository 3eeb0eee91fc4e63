/*
 * Holds the step as a StateFlow that starts at Loading, with the terms fetched once on creation.
 * load moves to Loaded with the latest terms, or to Error. onAcceptClick marks the loaded state as
 * accepting and sends the terms' id, and on success hands over to the base class's
 * navigateToNextOnboardingStep.
 */
package works.temper.userscreens.ui.termsandconditions

import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import terms.TermsAndCondition
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.data.termsandconditions.TermsAndConditionRepository
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.userscreens.ui.base.BaseOnboardingViewModel

/**
 * The terms step (the server's missing step `/freelancer-profile/latest-terms-and-conditions`):
 * shows the latest terms and conditions; accepting them goes on to the next onboarding step.
 */
class TermsAndConditionsViewModel internal constructor(
    private val termsAndConditionRepository: TermsAndConditionRepository,
    missingOnboardingStepUseCase: MissingOnboardingStepUseCase,
    authenticationPreferences: AuthenticationPreferencesRepository,
) : BaseOnboardingViewModel(missingOnboardingStepUseCase, authenticationPreferences, abortConfirmable = true, TAG = "TermsAndConditions") {

    sealed class State {
        object Loading : State()
        object Error : State()
        /**
         * accepting defaults to false, and load builds Loaded without it, so a fresh load shows an
         * enabled button.
         */
        data class Loaded(val terms: TermsAndCondition, val accepting: Boolean = false) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Set first so a retry from Error shows progress again before the result arrives.
            _state.value = State.Loading
            termsAndConditionRepository.getLatestTermsAndConditions()
                .onSuccess { _state.value = State.Loaded(it) }
                .onFailure { _state.value = State.Error }
        }
    }

    /** Accepts the terms shown; a failure shows the error, whose retry reads the latest terms again. */
    fun onAcceptClick() {
        // Only a Loaded state can be accepted, and only one accept at a time: a second tap while
        // accepting returns here.
        val loaded = _state.value as? State.Loaded ?: return
        if (loaded.accepting) return
        _state.value = loaded.copy(accepting = true)
        viewModelScope.launch {
            // Uses the id of the terms captured at the tap, even if a reload replaces the state in
            // the meantime.
            termsAndConditionRepository.acceptTermsAndConditions(loaded.terms.id)
                .onSuccess { navigateToNextOnboardingStep() }
                .onFailure { _state.value = State.Error }
        }
    }
}
