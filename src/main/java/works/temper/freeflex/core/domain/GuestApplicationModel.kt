package works.temper.freeflex.core.domain

import application.ApplicationResult
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository

/**
 * The application for the job and shifts a guest picked before signing in: made once signed in,
 * after which the picked job is forgotten.
 */
class GuestApplicationModel(
    private val preferences: GuestUserPreferencesRepository,
    private val applyForShift: ApplyForShiftUseCase,
) : ClientModel {

    override suspend fun getApplicationResult(): ApplicationResult? {
        val jobId = preferences.getSelectedJobId() ?: return null
        val shifts = preferences.getSelectedShifts().orEmpty().map { ShiftsApplication.Application(shiftId = it) }
        if (shifts.isEmpty()) return null
        return applyForShift.applyForShift(ShiftsApplication(jobId = jobId, shifts = shifts))
            .also { preferences.clearGuestUserPreferences() }
    }
}
