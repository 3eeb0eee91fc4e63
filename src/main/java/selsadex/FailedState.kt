/*
 * An error state that passes its ErrorType up to ErrorStateHolder.
 */
package selsadex

import works.temper.designsystem.xml.error.ErrorType

data class FailedState(
    val errorType: ErrorType,
) : ErrorStateHolder(errorType) {
    override fun toString(): String = "Failed(errorType=$errorType)"
}
