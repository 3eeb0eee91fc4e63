/*
 * Serializable onboarding action record with an explicit serial name; the JSON field completed_at
 * maps to completedAt and may be null.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.onboarding.OnboardingActionEntity")
internal data class OnboardingActionEntity(
    val id: String,
    val key: String,
    val mandatory: Boolean,
    @SerialName("completed_at") val completedAt: String?
)
