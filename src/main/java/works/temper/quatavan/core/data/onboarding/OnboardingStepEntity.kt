package works.temper.quatavan.core.data.onboarding

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.domain.onboarding.OnboardingStep

/**
 * Gson model of one onboarding step; key is the API's dotted key, such as
 * "freeflexer.onboarding.step.add-bio".
 */
@Serializable
data class OnboardingStepEntity(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("show_in_screen") @SerialName("show_in_screen") val showInScreen: Boolean,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("actions") val actions: List<OnboardingActionEntity>,
) {
    /** Null for a step this app version doesn't know. */
    fun toDomain(): OnboardingStep? {
        val step = OnboardingStep.Step.entries.find { it.name == key.toEnumName() } ?: return null
        return OnboardingStep(
            id = id,
            step = step,
            mandatory = mandatory,
            showInScreen = showInScreen,
            completed = completed,
            actions = actions.map { it.toDomain() },
        )
    }
}
