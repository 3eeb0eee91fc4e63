/*
 * Loads a match's shift details and cancels a match through two injected use cases, and publishes
 * each stage as a ShiftDetailViewState on viewState. Both public operations post Loading first,
 * run the use case in viewModelScope, then post a result state or a Failed state whose ErrorType
 * is chosen by the exception's class. One-off navigation events travel separately through a
 * conflated channel exposed as navigateTo. Failures without a specific mapping are logged to
 * Crashlytics with the matchId.
 */
package works.temper.shiftdetail.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import works.temper.designsystem.xml.error.ErrorType
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.shiftdetail.data.MatchDetail
import works.temper.shiftdetail.domain.CancelMatchUseCase
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.NoSuchElementException
import results.Failure
import results.Success
import javax.inject.Inject

class ShiftDetailViewModel @Inject constructor(
    private val getShiftDetailsWithMatchUseCase: GetShiftDetailsWithMatchUseCase,
    private val cancelMatchUseCase: CancelMatchUseCase,
) : ViewModel() {

    sealed class ShiftDetailDirections {
        data class RulesAndRegulationsDialog(
            val shiftId: String,
            val clientPaymentTerm: Int,
        ) : ShiftDetailDirections()
    }

    enum class ShiftAction {
        CANCEL_SHIFT,
        CANCEL_APPLICATION
    }

    /**
     * Only Loaded and Failed can carry an error other than NONE, and Failed passes its errorType
     * up as error, so both properties hold the same value.
     */
    sealed class ShiftDetailViewState(open val error: ErrorType = ErrorType.NONE) {
        object Loading : ShiftDetailViewState()
        data class Loaded(
            val uiModels: List<Any>,
            override val error: ErrorType = ErrorType.NONE,
        ) : ShiftDetailViewState(error)

        data class Failed(val errorType: ErrorType) : ShiftDetailViewState(errorType)

        data class ShiftCancelled(
            val shiftAction: ShiftAction
        ) : ShiftDetailViewState()
    }

    /**
     * Starts as Loading so observers see a state before any load runs; postValue coalesces, so if
     * Loading and a result are both posted before the main thread handles them, observers see only
     * the result.
     */
    internal val viewState = MutableLiveData<ShiftDetailViewState>(ShiftDetailViewState.Loading)

    /**
     * CONFLATED keeps only the newest undelivered direction, so trySend never fails for lack of
     * room; receiveAsFlow hands each direction to a single collector.
     */
    private val _navigateTo = Channel<ShiftDetailDirections>(Channel.CONFLATED)
    val navigateTo: Flow<ShiftDetailDirections> = _navigateTo.receiveAsFlow()

    fun loadShiftDetailsWithMatchId(matchId: String) {
        viewModelScope.launch {
            viewState.postValue(ShiftDetailViewState.Loading)
            getShiftDetailsWithMatchUseCase(matchId).also {
                when (it) {
                    is Success -> {
                        viewState.postValue(ShiftDetailViewState.Loaded(it.value))
                    }
                    is Failure -> {
                        // The exception's class picks the error shown, e.g. a
                        // NoSuchElementException from the use case becomes GRAPHQL_ERROR, and any
                        // unlisted type falls to GENERIC.
                        val errorType = when (it.exception) {
                            is ApolloNetworkException -> ErrorType.NO_INTERNET
                            is NoSuchElementException -> ErrorType.GRAPHQL_ERROR
                            is CorruptEntityException -> ErrorType.CORRUPT_DATA
                            is UnsupportedOperationException -> ErrorType.UNSUPPORTED
                            else -> {
                                FirebaseCrashlytics.getInstance().log("Data null For matchId: $matchId")
                                ErrorType.GENERIC
                            }
                        }

                        viewState.postValue(
                            ShiftDetailViewState.Failed(errorType)
                        )
                    }

                }
            }
        }
    }

    private fun openRulesAndRegulationsLegend(
        assignmentAgreementContent: String,
        job: MatchDetail.Shift.Job,
    ) {
        _navigateTo.trySend(
            ShiftDetailDirections.RulesAndRegulationsDialog(
                shiftId = assignmentAgreementContent,
                clientPaymentTerm = job.client.clientPaymentTermInDays
            )
        )
    }

    fun cancelShift(matchId: String, action: ShiftAction) {
        viewModelScope.launch {
            viewState.postValue(ShiftDetailViewState.Loading)
            cancelMatchUseCase(matchId).onSuccess {
                // The caller's action is echoed back so the screen can tell a cancelled shift from
                // a cancelled application.
                viewState.postValue(ShiftDetailViewState.ShiftCancelled(action))
            }.onFailure {
                // Network failures are shown as NO_INTERNET; anything else is logged and shown as GENERIC.
                if (it !is ApolloNetworkException) {
                    FirebaseCrashlytics.getInstance().log("For cancellation matchId: $matchId")
                    viewState.postValue(ShiftDetailViewState.Failed(ErrorType.GENERIC))
                    // Returning here skips the NO_INTERNET post below, so only one Failed state is
                    // posted per failure.
                    return@onFailure
                }
                viewState.postValue(
                    ShiftDetailViewState.Failed(ErrorType.NO_INTERNET)
                )
            }
        }
    }
}
