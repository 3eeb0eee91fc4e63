package app.ui.base

import shiftlist.ShiftListItem
import works.temper.designsystem.xml.error.ErrorType

/**
 * The error is carried together with the loaded models and the refreshing flag.
 */
data class LoadedShiftList(
    val uiModels: List<ShiftListItem>,
    val refreshing: Boolean,
    val error: ErrorType
) : ShiftListState() {
}
