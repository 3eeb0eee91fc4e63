package app.mappers

import application.ApplicationBlocked
import application.ApplicationResult
import application.ApplicationSuccess
import shift.application.ShiftApplicationBlocked
import shift.application.ShiftApplicationEmpty
import shift.application.ShiftApplicationState
import shift.application.ShiftApplicationSuccess

/** The home notice for an application's result; other results have none. */
fun ApplicationResult.toInsurances(): ShiftApplicationState = when (this) {
    is ApplicationSuccess -> ShiftApplicationSuccess(appliedForShift)
    is ApplicationBlocked -> ShiftApplicationBlocked(appliedForShift, blockedFromShift)
    else -> ShiftApplicationEmpty.INSTANCE
}
