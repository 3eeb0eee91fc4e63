/*
 * Loads the onboarding sections and the worker's profile into one LiveData state. It reloads on
 * every signal from the profile updates listener, for as long as viewModelScope lives. Navigation
 * is a LiveEvent that the checklist's buttons feed through send.
 */
package works.temper.profile.ui.completeProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase
import works.temper.quatavan.core.domain.onboarding.isProfileCompleted
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener

/** The onboarding checklist with the worker's header; reloads whenever a profile update is posted. */
class CompleteProfileViewModel @Inject constructor(
    private val getOnboardingSectionsUseCase: GetOnboardingSectionsUseCase,
    private val getFreeflexerProfileUseCase: GetFreeflexerProfileUseCase,
    completeProfileUpdatesListener: CompleteProfileUpdatesListener,
) : ViewModel() {

    /**
     * Starts at Loading; reload never sets Loading again, so the last state stays shown while it
     * runs.
     */
    private val mutableState = MutableLiveData<CompleteProfileState>(CompleteProfileState.Loading)
    val state: LiveData<CompleteProfileState> = mutableState

    /** The checklist's buttons send where to go; the fragment takes each direction once. */
    @JvmField
    val navigation = Directions()

    class Directions : LiveEvent<CompleteProfileDirections>() {
        fun send(direction: CompleteProfileDirections) {
            value = direction
        }
    }

    init {
        reload()
        // Signals are collected until viewModelScope is cleared, each handed to
        // CompleteProfileReloadCollector.
        viewModelScope.launch { completeProfileUpdatesListener.profileUpdatesSignal.collect(CompleteProfileReloadCollector(this@CompleteProfileViewModel)) }
    }

    fun reload() {
        viewModelScope.launch {
            mutableState.value = try {
                // Sections and profile load one after another; a null profile or any exception
                // from either gives Error.
                val sections = getOnboardingSectionsUseCase()
                val profile = getFreeflexerProfileUseCase.getFreeflexerProfile()
                if (profile == null) CompleteProfileState.Error
                else CompleteProfileState.CompleteProfile(profile, sections, sections.isProfileCompleted())
            } catch (e: Exception) {
                CompleteProfileState.Error
            }
        }
    }
}
