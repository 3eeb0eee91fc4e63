package mappers

import app.mappers.toInsurances
import application.ApplicationResult
import shift.application.ShiftApplicationState

/** The home notice of an application step's result (the shifts applied for, and those blocked). */
object ShiftResultNotifications {
    fun from(result: ApplicationResult): ShiftApplicationState = result.toInsurances()
}
