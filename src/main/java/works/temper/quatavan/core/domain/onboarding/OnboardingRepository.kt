/*
 * Fetches onboarding progress from the API, keeps only the optimize-profile section by its key,
 * and converts each kept section to domain form.
 */
package works.temper.quatavan.core.domain.onboarding

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class OnboardingRepository @Inject constructor(
    private val temperApi: TemperApi
) {
    suspend fun getOnboardingProgress(): List<OnboardingSection> {
        return temperApi.getOnboardingProgress().sections
            .filter { it.key == "freeflexer.onboarding.section.optimize-profile" }
            .map { it.toDomain() }
    }
}
