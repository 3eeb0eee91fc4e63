package works.temper.quatavan.core.data.onboarding

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.domain.onboarding.OnboardingSection

/**
 * Gson model of one onboarding section. key is the API's dotted key, such as
 * "freeflexer.onboarding.section.optimize-profile"; its last part names the domain section.
 */
@Serializable
data class OnboardingSectionEntity(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("steps") val steps: List<OnboardingStepEntity>,
) {
    fun toDomain(): OnboardingSection = OnboardingSection(
        id = id,
        section = OnboardingSection.Section.valueOf(key.toEnumName()),
        completed = completed,
        // Steps this app version doesn't know are left out.
        steps = steps.mapNotNull { it.toDomain() },
    )
}

/** "freeflexer.onboarding.step.add-bio" becomes "ADD_BIO". */
internal fun String.toEnumName(): String = substringAfterLast('.').replace('-', '_').uppercase()
