/*
 * Injectable use case that hands back the repository's onboarding sections, suspending until the
 * repository's fetch finishes.
 */
package works.temper.quatavan.core.domain.onboarding

import javax.inject.Inject

class GetOnboardingSectionsUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    suspend operator fun invoke(): List<OnboardingSection> {
        return onboardingRepository.getOnboardingProgress()
    }
}
