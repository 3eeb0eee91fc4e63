package works.temper.quatavan.core.domain

/**
 * Removes the guest user session and apply to selected shifts.
 */
class RemoveGuestUserSessionAndApplyForSelectedShiftsUseCase {
    suspend operator fun invoke() {
        TODO()
    }
}
