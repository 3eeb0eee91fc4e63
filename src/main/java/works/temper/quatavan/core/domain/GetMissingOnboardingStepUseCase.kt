/*
 * A use case called as a suspending function that takes no arguments and returns nothing.
 */
package works.temper.quatavan.core.domain

class GetMissingOnboardingStepUseCase {
    suspend operator fun invoke() {
        TODO()
    }
}
