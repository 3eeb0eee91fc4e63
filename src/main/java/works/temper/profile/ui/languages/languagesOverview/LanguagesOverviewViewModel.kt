/*
 * Holds the languages overview state for the UI and fetches the user's language experiences from
 * the repository. A fetch starts as soon as the view model is created and can be run again through
 * loadUserLanguages. Each run moves the state to Loading and then to either Loaded or Error.
 * Navigation goes out through the throttled events of a NavigationFlow, and a separate nullable
 * notification flow is exposed read-only.
 */
package works.temper.profile.ui.languages.languagesOverview

import android.accounts.NetworkErrorException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.ui.languages.LanguagesLoading
import profile.ui.languages.LanguagesOverviewState
import profile.ui.languages.LoadedState
import profile.ui.languages.ErrorState
import works.temper.designsystem.xml.error.ErrorType
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.shared.navigation.NavigationFlow

class LanguagesOverviewViewModel(
    private val languagesRepository: LanguageRepository,
) : ViewModel() {
    /**
     * It starts as Loading so the first frame shows the loading body before the fetch started in
     * init finishes.
     */
    private val mutableUiState: MutableStateFlow<LanguagesOverviewState> =
        MutableStateFlow(LanguagesLoading)
    val uiState: StateFlow<LanguagesOverviewState> = mutableUiState.asStateFlow()
    val navigator: NavigationFlow = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    enum class NotificationType {
        LANGUAGE_EXPERIENCE_SUCCESSFULLY_DELETED,
        LANGUAGE_EXPERIENCE_SUCCESSFULLY_ADDED,
        CANNOT_ADD_LANGUAGE_EXPERIENCE
    }

    /**
     * Null means there is no notification to show.
     */
    private val mutableNotification: MutableStateFlow<NotificationType?> =
        MutableStateFlow(null)
    val notification: StateFlow<NotificationType?> = mutableNotification.asStateFlow()

    init {
        loadUserLanguages()
    }

    fun loadUserLanguages() {
        viewModelScope.launch {
            try {
                // Setting Loading first means a repeated call replaces an earlier error or list
                // with the loading body.
                mutableUiState.value = LanguagesLoading
                val languageExperiences = languagesRepository.getUserLanguages()
                mutableUiState.value = LoadedState(languageExperiences)
            } catch (e: Exception) {
                // A NetworkErrorException maps to NO_INTERNET, and any other exception maps to
                // GENERIC.
                mutableUiState.value = ErrorState(
                    errorType = when (e) {
                        is NetworkErrorException -> ErrorType.NO_INTERNET
                        else -> ErrorType.GENERIC
                    }
                )
            }
        }
    }
}
