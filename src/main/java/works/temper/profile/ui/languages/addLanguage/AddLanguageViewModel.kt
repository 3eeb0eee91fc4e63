/*
 * Holds the add-language screen's state and turns its actions into navigation events, state
 * updates and one repository call. Picker results come back through selectLanguage and
 * selectLanguageLevel, which copy them into viewState. addLanguage then submits both through
 * LanguageRepository. Success notifies the profile listener and emits BACK_WITH_RESULT, while a
 * false return or an exception raises commonError until errorShown clears it.
 */
package works.temper.profile.ui.languages.addLanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import addlanguage.AddLanguageState
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageLevel
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.shared.navigation.NavigationFlow

internal class AddLanguageViewModel(
    private val languageRepository: LanguageRepository,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
) : ViewModel() {
    private val _viewState = MutableStateFlow(AddLanguageState(language = null, level = null, isLoading = false))
    val viewState = _viewState.asStateFlow()

    private val _navigationFlow = NavigationFlow()
    val navigationFlow = _navigationFlow.events

    private val _commonError = MutableStateFlow(false)
    val commonError = _commonError.asStateFlow()

    fun goBack() {
        _navigationFlow.tryEmit(AddLanguageDirections.BACK)
    }

    fun goToSelectLanguage() {
        _navigationFlow.tryEmit(AddLanguageDirections.SELECT_LANGUAGE)
    }

    fun goToSelectLanguageLevel() {
        _navigationFlow.tryEmit(AddLanguageDirections.SELECT_LANGUAGE_LEVEL)
    }

    /** The language picked on the select-language screen. */
    fun selectLanguage(language: Language) {
        // copy keeps the level and isLoading as they are, and a new pick replaces the earlier
        // language.
        _viewState.value = _viewState.value.copy(language = language)
    }

    /** The level picked on the level picker. */
    fun selectLanguageLevel(level: LanguageLevel) {
        _viewState.value = _viewState.value.copy(level = level)
    }

    fun errorShown() {
        // Clearing the flag lets a later failure show a fresh snackbar, since StateFlow ignores
        // setting the value it already holds.
        _commonError.value = false
    }

    fun addLanguage() {
        viewModelScope.launch {
            val result = try {
                val language = _viewState.value.language
                val level = _viewState.value.level
                // If either pick is missing, the repository isn't called and false leads to the
                // same common error as a failed add.
                val added = if (language != null && level != null) {
                    languageRepository.addLanguage(language = language, languageLevel = level)
                } else {
                    false
                }
                Result.success(added)
            } catch (e: CancellationException) {
                // Cancellation has to reach the coroutine instead of being reported as a failure
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                if (it == false) {
                    _commonError.value = true
                } else {
                    completeProfileUpdatesListener.profileWasUpdated()
                    _navigationFlow.tryEmit(AddLanguageDirections.BACK_WITH_RESULT)
                }
            }
            result.onFailure { _commonError.value = true }
            // Reached after success and failure alike, but not on cancellation, which rethrows
            // above.
            _viewState.value = _viewState.value.copy(isLoading = false)
        }
    }
}
