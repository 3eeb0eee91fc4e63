/*
 * Serializable response wrapper with an explicit serial name, holding a list of OnboardingSection
 * values under the sections key.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.data.onboarding.OnboardingSection

@Serializable
@SerialName("works.temper.quatavan.core.data.onboarding.OnboardingResponseEntity")
internal data class OnboardingResponseEntity(
    val sections: List<OnboardingSection>
)
