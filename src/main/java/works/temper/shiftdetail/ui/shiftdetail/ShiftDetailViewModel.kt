/*
 * Holds the shift detail screen's state and runs its loading and cancellation calls in
 * viewModelScope. Results reach the UI three ways: uiState LiveData for the page state (loaded,
 * cancelled or an error type), a conflated events channel for one-off substitution outcomes, and
 * the navigator for going back. Loading and shift cancellation first reset uiState to
 * NoErrorState, then await their repository and map Success or Failure to a state, logging every
 * failure through ErrorLogger. The confirm-dialog listeners call cancelShift and
 * cancelSubstitutionRequest, and the ShiftAction chosen for a shift is carried into
 * ShiftCancelled.
 */
package works.temper.shiftdetail.ui.shiftdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.DataComponent
import app.error.ErrorReporter
import app.http.ErrorLogger
import app.http.Failure
import app.http.Success
import app.logging.AppLogger
import com.caltatro.works.substitution.data.SubstitutionRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import shiftdetail.ui.ErrorStateWithType
import shiftdetail.ui.NavigateBack
import shiftdetail.ui.NoErrorState
import shiftdetail.ui.ShiftDetailsLoaded
import shiftdetail.ui.SubstitutionCancelFailed
import shiftdetail.ui.SubstitutionCanceled
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.apollo.ApolloCallException
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import works.temper.shiftdetail.domain.ShiftCancellationRepository
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

class ShiftDetailViewModel(
    private val shiftDetailRepository: GetShiftDetailsWithMatchUseCase,
    private val cancellationRepository: ShiftCancellationRepository,
    private val substitutionRepository: SubstitutionRepository,
    internal val analytics: DataComponent,
    private val logger: AppLogger
) : ViewModel() {

    /**
     * Starts as NoErrorState so observers see a non-error page before any load. It is set only
     * inside viewModelScope coroutines, which run on the main thread as setValue requires.
     */
    internal val uiState = MutableLiveData<ShiftDetailUiState>(NoErrorState.INSTANCE)

    internal val navigator = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    // Conflated: only the latest one-off event is kept until collected
    private val mutableEvents = Channel<Any>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once rather
     * than replayed to every observer.
     */
    val events = mutableEvents.receiveAsFlow()

    fun loadShiftDetailsWithMatchId(matchId: String) {
        viewModelScope.launch {
            // Clearing any earlier error first means a retry after a failure shows the non-error
            // state while the request runs.
            uiState.value = NoErrorState.INSTANCE

            when (val shiftResult = shiftDetailRepository(matchId)) {

                is Success -> uiState.value = ShiftDetailsLoaded(shiftResult.value)

                is Failure -> {
                    // Branches are tried top to bottom and the first match wins. For example, a
                    // NoSuchElementException maps to GRAPHQL_ERROR, while an IllegalStateException
                    // falls to else and is reported with the matchId.
                    val errorType = when(shiftResult.exception) {

                        is ApolloNetworkException -> ErrorType.NO_INTERNET

                        is ApolloCallException,
                        is NoSuchElementException -> ErrorType.GRAPHQL_ERROR

                        is CorruptEntityException -> ErrorType.CORRUPT_DATA

                        is UnsupportedOperationException -> ErrorType.UNSUPPORTED

                        else -> {
                            ErrorReporter.instance.log("Data null For matchId: $matchId")

                            ErrorType.GENERIC
                        }
                    }

                    // The state is published before logging, and the exception is logged whichever
                    // branch was taken.
                    uiState.value = ErrorStateWithType(errorType)

                    ErrorLogger.log(logger, shiftResult.exception)
                }
            }
        }
    }

    /** Loads the shift of the match the page opened with: its shared element's name is the match's id. */
    fun backgroundImage(transitionName: String) = loadShiftDetailsWithMatchId(transitionName)

    /** Loads the page's match again, after an error. */
    fun navigate(transitionName: String) = loadShiftDetailsWithMatchId(transitionName)

    /** The substitution action's applicants button: opens the request's applicants. */
    fun showSubstitutionApplicationsList(matchId: String) = requestSubstitution(matchId)

    /** The substitution action's cancel button: asks to confirm withdrawing the request. */
    fun cancelSubstitutionRequestButtonClicked(matchId: String) = cancelSubstitution(matchId)

    fun cancelShift(matchId: String, action: ShiftAction) {
        viewModelScope.launch {
            uiState.value = NoErrorState.INSTANCE

            // On success the state keeps the action the user confirmed, so the UI can tell a
            // cancelled shift from a withdrawn application.
            when (val result = cancellationRepository.cancelShift(matchId)) {
                is Success -> uiState.value = ShiftCancelled(action)
                is Failure -> {
                    val exception = result.exception
                    // Network failures show the no-internet error state; other failures show the
                    // generic error state.
                    if (exception is ApolloNetworkException) {
                        uiState.value = ErrorStateWithType(ErrorType.NO_INTERNET)
                        ErrorLogger.log(logger, exception)
                    } else {
                        // Other failures are reported with the matchId and then shown as a
                        // generic error.
                        ErrorReporter.instance.log("For cancellation matchId: $matchId")
                        uiState.value = ErrorStateWithType(ErrorType.GENERIC)
                        ErrorLogger.log(logger, exception)
                    }
                }
            }
        }
    }

    fun cancelSubstitutionRequest(matchId: String) {
        viewModelScope.launch {
            try {
                substitutionRepository.cancelRequest(matchId)
            } catch (e: CancellationException) {
                // Let coroutine cancellation propagate
                throw e
            } catch (e: Exception) {
                // trySend on a conflated channel does not suspend; an earlier event that is still
                // unread is replaced.
                mutableEvents.trySend(SubstitutionCancelFailed)
                ErrorLogger.log(logger, e)

                // Leaving here skips the success event, the analytics call and the back
                // navigation.
                return@launch
            }

            // Reached only when cancelRequest returned normally. The UI gets the success event,
            // the cancellation is tracked, and then the screen navigates back.
            mutableEvents.trySend(SubstitutionCanceled)
            analytics.tracker.track("ff_substitution_canceled", null)
            navigator.tryEmit(NavigateBack)
        }
    }

    /**
     * Passed from the cancel dialog's listener through cancelShift into ShiftCancelled.
     */
    enum class ShiftAction {
        CANCEL_SHIFT, CANCEL_APPLICATION
    }

}
