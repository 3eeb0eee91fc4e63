package works.temper.profile.ui.bio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.util.SingleLiveEvent

/** The bio editor: opens with the saved bio, keeps the text, saves it to the profile and tells the profile it changed. */
class AddBioViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
) : ViewModel() {

    private val mutableState = MutableLiveData(AddBioState(isInputValid = false, isLoading = false, input = ""))
    val state: LiveData<AddBioState> = mutableState

    /** True once the bio is saved; false when saving failed. */
    val bioSaved = SingleLiveEvent<Boolean>()

    private val mutableSavedBio = MutableLiveData<String>()

    /** The bio saved before, once loaded; the editor opens with it. */
    val savedBio: LiveData<String> = mutableSavedBio

    init {
        viewModelScope.launch {
            val bio = try {
                profileRepository.getBio()
            } catch (e: Exception) {
                null
            }
            if (!bio.isNullOrBlank()) mutableSavedBio.value = bio
        }
    }

    fun onInputChanged(input: String) {
        mutableState.value = currentState().copy(input = input, isInputValid = input.isNotBlank())
    }

    fun saveBio() {
        val state = currentState()
        if (!state.isInputValid || state.isLoading) return
        mutableState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            val saved = try {
                profileRepository.addBioToProfile(state.input.trim())
            } catch (e: Exception) {
                false
            }
            mutableState.value = currentState().copy(isLoading = false)
            if (saved) completeProfileUpdatesListener.profileWasUpdated()
            bioSaved.value = saved
        }
    }

    private fun currentState() = mutableState.value!!
}
