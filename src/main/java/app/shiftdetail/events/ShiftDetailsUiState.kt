package app.shiftdetail.events

import androidx.compose.runtime.Composable
import app.shiftdetail.model.ShiftDetailStatus
import app.shiftdetail.model.ShiftDetailsResult
import timeline.MatchIdItem
import ui.labels.Price
import works.temper.designsystem.xml.error.ErrorType

/**
 * What the V2 shift details show; ShiftDetailsContent casts the collected ui state to this type.
 */
sealed interface ShiftDetailsUiState {

    /** A state the page's content shows: the top bar's chip and the list come from it. */
    interface Show : ShiftDetailsUiState {
        val shiftDetails: ShiftDetailsResult
        val distanceMetric: Price

        /** The match's id as the timeline holds it (an application's first node); null where it holds none. */
        val matchId: MatchIdItem
            get() = shiftDetails.timeline.firstNotNullOfOrNull { node -> node.text?.filterIsInstance<MatchIdItem>()?.firstOrNull() }
                ?: MatchIdItem(null)
        val attendanceStatus: ShiftDetailStatus get() = shiftDetails.status

        // The match's data holds no clock-in times, no icon and no alert for the top bar.
        val isClockedInEarly: Boolean get() = false
        val isClockedInLate: Boolean get() = false
        val iconSlotRenderer: (@Composable () -> Unit)? get() = null
        val alertType: Int? get() = null
    }

    data object Loading : ShiftDetailsUiState

    /**
     * The checkout click reads its start and end times from shiftDetails.
     */
    data class SuccessState(
        override val shiftDetails: ShiftDetailsResult,
        override val distanceMetric : Price,
    ) : Show

    /**
     * While this state is current, the checkout click does nothing.
     */
    data class ErrorState(
        val errorType: ErrorType,
    ) : ShiftDetailsUiState
}
