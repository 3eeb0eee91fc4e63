/*
 * Holds one onboarding action decoded from JSON and copies it field for field into the domain
 * OnboardingAction.
 */
package works.temper.quatavan.core.data.onboarding

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.domain.onboarding.OnboardingAction

/**
 * Only completed_at differs from its property name, so it alone carries both the Gson and
 * kotlinx.serialization name annotations.
 */
@Serializable
data class OnboardingActionEntity(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("completed_at") @SerialName("completed_at") val completedAt: String?,
) {
    fun toDomain(): OnboardingAction = OnboardingAction(
        id = id,
        key = key,
        mandatory = mandatory,
        completedAt = completedAt,
    )
}
