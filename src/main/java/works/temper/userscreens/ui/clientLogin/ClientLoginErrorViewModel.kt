package works.temper.userscreens.ui.clientLogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

/**
 * The screen shown when a client's account logs in to the worker app: it names the email and
 * sends the user to the web app, where clients log in. Leaving it forgets the session.
 */
class ClientLoginErrorViewModel @Inject constructor(
    private val serverEnvironmentProvider: ServerEnvironmentProvider,
    private val analyticsService: AnalyticsService,
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ClientLoginErrorUIState())
    val uiState: StateFlow<ClientLoginErrorUIState> = _uiState

    /** The web app of the app's server. */
    val webUrl: String get() = serverEnvironmentProvider.baseUrl

    fun setEmail(email: String?) {
        _uiState.value = ClientLoginErrorUIState(email.orEmpty())
    }

    fun onLeave() {
        analyticsService.logEvent("client_login_error_left")
        viewModelScope.launch(NonCancellable) {
            authenticationPreferencesRepository.removeAuthToken()
            userPreferencesRepository.clearUserPreferences()
        }
    }
}
