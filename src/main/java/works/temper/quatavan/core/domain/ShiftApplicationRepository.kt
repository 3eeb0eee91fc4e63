package works.temper.quatavan.core.domain

import application.ApplicationKeyResult
import application.ApplicationOpened
import application.ApplicationResult
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository

/**
 * An application step's submission: the application is applied for again; where the server
 * names another missing step, the result is the application to go on with.
 */
class ShiftApplicationRepository(
    private val applyForShiftUseCase: ApplyForShiftUseCase,
    private val preferencesRepository: GuestUserPreferencesRepository,
) {

    suspend fun submitShiftApplication(shiftsApplication: ShiftsApplication): ApplicationResult =
        when (val result = applyForShiftUseCase.applyForShift(shiftsApplication)) {
            is ApplicationKeyResult -> ApplicationOpened(shiftsApplication)
            else -> result
        }

    /** Applies again with the stored application. */
    suspend fun execute(): ApplicationResult = submitShiftApplication(
        preferencesRepository.getCurrentShiftApplication() ?: throw IllegalStateException("There's no ongoing shift application")
    )
}
