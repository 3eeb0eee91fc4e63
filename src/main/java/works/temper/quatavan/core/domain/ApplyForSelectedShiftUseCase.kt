package works.temper.quatavan.core.domain

/**
 * Apply for selected shift.
 */
class ApplyForSelectedShiftUseCase {
    suspend operator fun invoke() {
        TODO()
    }
}
