/*
 * Turns the email typed on the get-started screen into a log-in or sign-up event. onEmailChanged
 * keeps the validity flag in state as the user types. onContinue trims and checks the address,
 * sets isLoading, asks the server whether the email exists, and emits the outcome on events, or an
 * ErrorType on errors. The selected country is read into state at construction and again through
 * onCountryChanged. A collector started in init listens on the same events flow, so a
 * GetStartedClickEvent emitted by the screen also sets the guest flag.
 */
package works.temper.userscreens.ui.getStarted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.getstarted.flow.BackEvent
import app.getstarted.flow.GetStartedClickEvent
import app.getstarted.flow.GetStartedEvent
import app.getstarted.flow.MessageEvent
import app.getstarted.flow.ValueEvent
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.domain.CheckEmailExistsUseCase

/**
 * The get-started screen: the email the user enters decides the way on. The server knows it: log
 * in ([MessageEvent] with the email); it doesn't: sign up ([ValueEvent] with the email).
 */
class GetStartedViewModel @Inject internal constructor(
    private val checkEmailExistsUseCase: CheckEmailExistsUseCase,
    private val serverEnvironmentProvider: ServerEnvironmentProvider,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val guestUserPreferencesRepository: GuestUserPreferencesRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(GetStartedState())
    val state: StateFlow<GetStartedState> = _state

    /**
     * Neither flow replays, so a value emitted while nothing collects is lost; the one-slot buffer
     * lets tryEmit succeed while a collector is still handling the previous value.
     */
    val errors = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val events = MutableSharedFlow<GetStartedEvent>(extraBufferCapacity = 1)

    init {
        // Runs at construction, so state gets the selected country without the screen having to
        // ask.
        onCountryChanged()
        // A guest (GetStartedClickListener sends the event) is known as one to the feed and the job page.
        viewModelScope.launch {
            // This collector subscribes to events for the view model's whole life, next to
            // whatever the screen collects.
            events.filterIsInstance<GetStartedClickEvent>().collect { guestUserPreferencesRepository.setIsGuestUserFlag(true) }
        }
    }

    /** Reads the selected region again (after the country was changed). */
    fun onCountryChanged() {
        viewModelScope.launch {
            val country = regionSettingsProvider.getSelectedCountry()
            _state.update { it.copy(selectedCountry = country) }
        }
    }

    fun onBackPressed() {
        events.tryEmit(BackEvent)
    }

    fun onEmailChanged(email: String) =
        _state.update { it.copy(emailValidated = RegexHelper.isEmailValid(email.trim()), highlightError = false) }

    fun onContinue(email: String) {
        val address = email.trim()
        // An invalid address only turns on the highlight: no request is made and isLoading stays
        // as it was.
        if (!RegexHelper.isEmailValid(address)) {
            _state.update { it.copy(highlightError = true) }
            return
        }
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val exists = checkEmailExistsUseCase(address).exists
                events.emit(if (exists) MessageEvent(address) else ValueEvent(address))
            } catch (e: ResponseExceptionHandler) {
                errors.emit(ErrorType.GENERIC)
            } catch (e: IOException) {
                errors.emit(ErrorType.NO_INTERNET)
            } finally {
                // The finally block clears isLoading after success, after each caught failure and
                // on cancellation.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
