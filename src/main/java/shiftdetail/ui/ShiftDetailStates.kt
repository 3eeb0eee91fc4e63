package shiftdetail.ui

import works.temper.designsystem.xml.error.ErrorType

/** The shift's sections, loaded. */
class ShiftDetailsLoaded(val uiModels: List<Any>) : ErrorState()

/** The load or the cancellation failed with [errorType]. */
class ErrorStateWithType(errorType: ErrorType) : ErrorState(errorType)

/** One-off events of the shift details: the worker's substitution request was cancelled, or not. */
object SubstitutionCanceled

object SubstitutionCancelFailed

/** Closes the shift details. */
object NavigateBack
