/*
 * Defines a ShiftListState case that carries only an ErrorType value.
 */
package app.ui.base

import works.temper.designsystem.xml.error.ErrorType

data class FailedShiftList(val errorType: ErrorType) : ShiftListState() {
}
