/*
 * Holds the add-profile-picture state: Initial until a photo is chosen, Upload with the photo
 * bytes and a loading flag, and Error with the photo after a failed upload. onPhotoChosen moves to
 * Upload. uploadPhoto sends the photo through ProfileRepository: success tells
 * CompleteProfileUpdatesListener and posts COMPLETED on navigationEvents, while a false result or
 * an exception moves to Error.
 */
package works.temper.profile.ui.addProfilePicture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.util.SingleLiveEvent

/** The profile picture: the photo picked or taken, its upload, and where the screen goes next. */
class AddProfilePictureViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
) : ViewModel() {

    sealed class State {
        object Initial : State()
        class Upload(val photo: ByteArray, val isLoading: Boolean) : State()
        class Error(val photo: ByteArray) : State()
    }

    private val mutableState = MutableLiveData<State>(State.Initial)
    val state: LiveData<State> = mutableState

    /**
     * Exposed as a plain field; the fragments write directions into it directly.
     */
    @JvmField
    val navigationEvents = SingleLiveEvent<AddProfilePictureDirections>()

    /**
     * A new photo replaces any earlier one, even after an error, and starts with the button idle.
     */
    fun onPhotoChosen(photo: ByteArray) {
        mutableState.value = State.Upload(photo, isLoading = false)
    }

    fun uploadPhoto() {
        // Only an idle Upload state can start an upload. In any other state the call does nothing,
        // so repeated taps start at most one upload.
        val photo = (mutableState.value as? State.Upload)?.takeUnless { it.isLoading }?.photo ?: return
        mutableState.value = State.Upload(photo, isLoading = true)
        viewModelScope.launch {
            val uploaded = try {
                profileRepository.uploadProfilePicture(photo)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (uploaded) {
                completeProfileUpdatesListener.profileWasUpdated()
                navigationEvents.value = AddProfilePictureDirections.COMPLETED
            } else {
                // The photo is kept in the error state, though the error page offers only a new
                // photo.
                mutableState.value = State.Error(photo)
            }
        }
    }
}
