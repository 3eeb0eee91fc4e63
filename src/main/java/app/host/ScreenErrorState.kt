/*
 * An error screen state carrying its error type; toString prints Error(errorType=...).
 */
package app.host

import works.temper.designsystem.xml.error.ErrorType

data class ScreenErrorState(val errorType: ErrorType) : ScreenState() {
    override fun toString(): String = "Error(errorType=$errorType)"
}
