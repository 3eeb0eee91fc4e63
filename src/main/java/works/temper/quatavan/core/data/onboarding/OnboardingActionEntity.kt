package works.temper.quatavan.core.data.onboarding

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.domain.onboarding.OnboardingAction

/**
 * Gson model of one onboarding action. completedAt is passed to the domain as the raw, nullable
 * string.
 */
data class OnboardingActionEntity(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("completed_at") val completedAt: String?,
) {
    fun toDomain(): OnboardingAction = OnboardingAction(
        id = id,
        key = key,
        mandatory = mandatory,
        completedAt = completedAt,
    )
}
