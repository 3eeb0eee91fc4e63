package works.temper.quatavan.core.domain

import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import app.model.application.ApplicationState

/**
 * Apply to the selected shift.
 */
class ApplyForShiftUseCase {
    suspend operator fun invoke(shiftApplication: ShiftsApplication) {
        TODO()
    }

    suspend fun checkApplicationSubmission(savedId: String) {
        TODO()
    }

    suspend fun handleResponse(response: ApplicationState) {
        TODO()
    }
}
