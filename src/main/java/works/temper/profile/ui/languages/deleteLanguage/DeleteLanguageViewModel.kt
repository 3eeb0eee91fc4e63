/*
 * Holds the state for deleting one language experience: the UI state with its error flag, a
 * loading flag and a confirmation-dialog flag. Each is a read-only StateFlow over a private
 * mutable one. Deletion runs on viewModelScope. On success the profile listener is told and true
 * is emitted on navigationFlow; on failure the error flag is set. goBack emits false.
 */
package works.temper.profile.ui.languages.deleteLanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import deletelanguage.DeleteLanguageUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.languages.LanguageExperience
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.shared.navigation.NavigationFlow

/** One of the worker's languages, which they can delete after confirming. */
class DeleteLanguageViewModel(
    languageExperience: LanguageExperience,
    private val languageRepository: LanguageRepository,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
) : ViewModel() {
    /**
     * The language experience comes from the constructor and is carried along by every copy; the
     * error flag is the only thing changed later.
     */
    private val _deleteUiState = MutableStateFlow(DeleteLanguageUiState(languageExperience))
    val deleteUiState = _deleteUiState.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    private val _showConfirmationDialog = MutableStateFlow(false)
    val showConfirmationDialog = _showConfirmationDialog.asStateFlow()

    /** Emits true once the language is deleted, false to go back without deleting. */
    val navigationFlow = NavigationFlow()

    fun goBack() {
        navigationFlow.tryEmit(false)
    }

    fun requestDeletionConfirmation() {
        _showConfirmationDialog.value = true
    }

    fun hideDeletionConfirmation() {
        _showConfirmationDialog.value = false
    }

    fun errorShown() {
        // copy keeps the language experience and clears only the error flag.
        _deleteUiState.value = _deleteUiState.value.copy(showError = false)
    }

    fun deleteLanguageExperience() {
        // The dialog closes and loading starts before the request, so the button shows progress at
        // once.
        _showConfirmationDialog.value = false
        _isLoading.value = true
        viewModelScope.launch {
            val deleted = try {
                languageRepository.deleteLanguage(_deleteUiState.value.languageExperience)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            // Loading is cleared whether or not the delete succeeded.
            _isLoading.value = false
            if (deleted) {
                // The profile listener is told before navigating away.
                completeProfileUpdatesListener.profileWasUpdated()
                navigationFlow.tryEmit(true)
            } else {
                _deleteUiState.value = _deleteUiState.value.copy(showError = true)
            }
        }
    }
}
