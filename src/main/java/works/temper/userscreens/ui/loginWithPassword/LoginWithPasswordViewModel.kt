/*
 * Runs the password login. login reads the email from state, sets isLoading, clears the failure
 * flags and calls the use case. On success it stores the token, clears the guest preferences, ends
 * loading and sends on loggedIn. On failure it ends loading and sorts the error by type:
 * UnauthorizedUserError becomes a ClientLoginError event, UnauthenticatedException marks the state
 * as failed and highlighted, ApolloNetworkException becomes NO_INTERNET, and anything else becomes
 * GENERIC.
 */
package works.temper.userscreens.ui.loginWithPassword

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.ClientLoginError
import login.LoginEvent
import login.LoginWithPasswordState
import login.NavigateToResetPassword
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.apollo.UnauthenticatedException
import works.temper.quatavan.core.apollo.UnauthorizedUserError
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.domain.PostLoginEmailWithPasswordUseCase
import works.temper.userscreens.domain.SaveUserAuthTokenUseCase

/**
 * The password login screen: [state] drives its widgets (LoginWithPasswordCollector mode 0),
 * [errors] its toasts (mode 1) and [events] its navigation (mode 2). [loggedIn] fires once the
 * token is stored, when the screen moves on to the next onboarding step.
 */
class LoginWithPasswordViewModel @Inject constructor(
    private val postLoginEmailWithPasswordUseCase: PostLoginEmailWithPasswordUseCase,
    private val saveUserAuthTokenUseCase: SaveUserAuthTokenUseCase,
    private val preferences: SharedPreferences,
    private val onBoardingPreferencesRepository: OnboardingPreferencesRepository,
    private val guestUserPreferencesRepository: GuestUserPreferencesRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    /**
     * Until setEmail runs, state.email is whatever this initial state holds; login and
     * onForgotPassword read a null email as an empty string.
     */
    private val _state = MutableStateFlow(LoginWithPasswordState(false, null, false, false, false))
    val state: StateFlow<LoginWithPasswordState> = _state

    val errors = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    /**
     * No replay: an event emitted while the screen isn't collecting is lost; the single buffer
     * slot lets tryEmit succeed while the collector is busy.
     */
    val events = MutableSharedFlow<LoginEvent>(extraBufferCapacity = 1)
    // Taken once: the view made again when the missing step over it closes doesn't go on a second time.
    private val _loggedIn = Channel<Unit>(Channel.CONFLATED)
    val loggedIn: Flow<Unit> = _loggedIn.receiveAsFlow()

    fun setEmail(email: String?) = _state.update { it.copy(email = email) }

    /**
     * Any edit clears authFailed and highlightError, so a rejected password's highlight goes away
     * as soon as the user types again.
     */
    fun onPasswordChanged(password: String) =
        _state.update { it.copy(passwordValidated = RegexHelper.isValidPassword(password), authFailed = false, highlightError = false) }

    fun onForgotPassword() {
        events.tryEmit(NavigateToResetPassword(_state.value.email.orEmpty()))
    }

    fun login(password: String) {
        // Read before the launch, so the request and any ClientLoginError carry the same email
        // even if state changes meanwhile.
        val email = _state.value.email.orEmpty()
        // Clearing the flags here keeps a new attempt from showing the previous failure while it
        // loads.
        _state.update { it.copy(isLoading = true, authFailed = false, highlightError = false) }
        viewModelScope.launch {
            postLoginEmailWithPasswordUseCase(email, password)
                .onSuccess { data ->
                    saveUserAuthTokenUseCase(data.login.access_token)
                    // A guest who logs in is no longer a guest.
                    guestUserPreferencesRepository.clearGuestUserPreferences()
                    _state.update { it.copy(isLoading = false) }
                    _loggedIn.send(Unit)
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false) }
                    // The first matching branch wins, and each failure ends in exactly one
                    // outcome: an event, a state change or an error.
                    when (error) {
                        // The account is a client's: the server refuses it with a 403.
                        is UnauthorizedUserError -> events.emit(ClientLoginError(email))
                        is UnauthenticatedException -> _state.update { it.copy(authFailed = true, highlightError = true) }
                        is ApolloNetworkException -> errors.emit(ErrorType.NO_INTERNET)
                        else -> errors.emit(ErrorType.GENERIC)
                    }
                }
        }
    }
}
