/*
 * Loads one shift's details into a UI state flow that starts at Loading and ends in a success or
 * error state, and runs a two-step cancellation. loadShiftDetails must run first, because it sets
 * matchId, which cancelMatch reads. askToCancel publishes a pending result type that the screen
 * can observe to ask for confirmation. cancelMatch then calls the repository: success emits a
 * go-back navigation event carrying that type, and failure posts an error snackbar and clears the
 * pending request.
 */
package works.temper.shiftdetail.ui.shiftdetailv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import results.Success
import common.errorOf
import environment.AppEnvironment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.labels.Price
import logging.AppLogger
import app.shiftdetail.events.GoBackWithResult
import app.shiftdetail.events.ShiftDetailsUiState
import snackbar.ShiftDetailsSnackbarMessages
import app.shiftdetail.switchmap.ShiftDetailsUseCase
import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType
import works.temper.designsystem.compose.snackbar.TemperSnackbarState
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.quatavan.core.network.exceptions.ConnectionException
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.R
import works.temper.shiftdetail.domain.ShiftCancellationRepository

class ShiftDetailsV2ViewModel(
    private val shiftDetailsUseCase: ShiftDetailsUseCase,
    private val shiftPreferencesHolder: ShiftPreferencesRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val appEnvironment: AppEnvironment,
    private val shiftCancellationRepository: ShiftCancellationRepository,
    private val logger: AppLogger,
) : ViewModel() {

    /**
     * Only loadShiftDetails replaces this value, and each call writes either SuccessState or
     * ErrorState without looking at the previous state.
     */
    private val uiState = MutableStateFlow<ShiftDetailsUiState>(ShiftDetailsUiState.Loading)
    internal val uiStateFlow = uiState.asStateFlow()

    private val navigator = NavigationFlow()
    val navigationHandle = navigator.throttledEvents()

    /**
     * A non-null value means a confirmation is pending for that result type. askToCancel sets it
     * and a failed cancellation resets it, while a successful one leaves it unchanged.
     */
    private val pendingCancel = MutableStateFlow<ShiftDetailsV2ResultType?>(null)
    internal val pendingCancelFlow = pendingCancel.asStateFlow()

    /**
     * These are assigned before the coroutine starts, so cancelMatch called before any load throws
     * UninitializedPropertyAccessException. detailsReference is assigned only when loading
     * succeeds.
     */
    internal lateinit var matchId: String
    internal lateinit var shiftId: String
    internal lateinit var detailsReference: String

    private val snackbarMessages = MutableStateFlow<ShiftDetailsSnackbarMessages?>(null)
    /**
     * This is the same flow instance as errorFlow, exposed under a read-only type.
     */
    internal val snackbarMessagesFlow: StateFlow<ShiftDetailsSnackbarMessages?> = snackbarMessages

    /** The snackbar's message under the name ClearErrorAction clears it by. */
    @JvmField
    val errorFlow = snackbarMessages

    internal fun loadShiftDetails(matchId: String, shiftId: String) {
        this.matchId = matchId
        this.shiftId = shiftId
        viewModelScope.launch {
            // Cancellation is rethrown; any other exception becomes an error state.
            val result = try {
                // The shift is requested with the stored location's lat and lon converted to
                // Double.
                Result.success(
                    shiftPreferencesHolder.shiftPreferences().let {
                        shiftDetailsUseCase(
                            shiftId,
                            it.distance.lat.toDouble(),
                            it.distance.lon.toDouble()
                        )
                    }
                )
            } catch (e: CancellationException) {
                // Rethrowing lets viewModelScope cancellation stop the coroutine instead of being
                // shown as an error screen.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { shiftDetails ->
                detailsReference = shiftDetails.detailsReference
                // The label is built from the region's distance metric at the moment loading
                // succeeds.
                uiState.update {
                    ShiftDetailsUiState.SuccessState(
                        shiftDetails,
                        Price(regionSettingsProvider.getDistanceMetric())
                    )
                }
            }.onFailure {
                // Only ConnectionException maps to NO_INTERNET, and any other failure, such as a
                // parsing error, shows GENERIC.
                val type = if (it is ConnectionException) ErrorType.NO_INTERNET else ErrorType.GENERIC
                uiState.update {
                    ShiftDetailsUiState.ErrorState(type)
                }
            }
        }
    }

    /** Asks the worker to confirm cancelling with [resultType]; null closes the confirmation. */
    fun askToCancel(resultType: ShiftDetailsV2ResultType?) {
        pendingCancel.value = resultType
    }

    fun cancelMatch(resultType: ShiftDetailsV2ResultType) {
        viewModelScope.launch {
            // This uses the matchId from the most recent loadShiftDetails call.
            val result = shiftCancellationRepository.cancelShift(matchId)
            if (result is Success) {
                // resultType is passed through unchanged so the previous screen learns which kind
                // of cancellation happened.
                navigator.tryEmit(
                    GoBackWithResult(
                        resultType = resultType,
                    )
                )
            } else {
                snackbarMessages.value = ShiftDetailsSnackbarMessages(
                    title = Price(R.string.xml_err_action_fail),
                    body = Price(R.string.xml_cancel_to_day_tomorrow_failed),
                    snackbarState = TemperSnackbarState.ERROR
                )
                // Clearing the pending request closes the confirmation, so the snackbar is shown
                // on its own.
                pendingCancel.value = null
                // Logging happens only when errorOf yields an error for this result.
                errorOf(result)?.also { e -> logger.logError(e) }
            }
        }
    }
}
