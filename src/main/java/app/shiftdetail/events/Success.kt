package app.shiftdetail.events

import app.shiftdetail.model.ShiftDetailsResult
import ui.labels.Price

/**
 * The checkout click reads its start and end times from shiftDetails.
 */
data class Success(
    val shiftDetails: ShiftDetailsResult,
    val distanceMetric : Price,
) : ShiftDetailsUiState
