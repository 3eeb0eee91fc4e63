/*
 * Top-level onboarding response, holding the section list Gson decodes.
 */
package works.temper.quatavan.core.data.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingResponseEntity(
    @SerializedName("sections") val sections: List<OnboardingSectionEntity>,
)
