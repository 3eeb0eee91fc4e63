package app.shiftdetail.events

import works.temper.designsystem.xml.error.ErrorType

/**
 * While this state is current, the checkout click does nothing.
 */
data class Error(
    val errorType: ErrorType,
) : ShiftDetailsUiState
