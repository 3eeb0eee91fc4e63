/*
 * Defines a ShiftListState case holding UI models, a refreshing flag and an ErrorType.
 */
package app.ui.base

import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.error.ErrorType

data class LoadedShiftList(
    val uiModels: List<UIModel>,
    val refreshing: Boolean,
    val error: ErrorType
) : ShiftListState() {
}
