/*
 * Pairs a user UUID string with that user's list of platform experience entries, read from the
 * temper_experience key.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubstituteApplicantExperienceAtTemperDto(
  @SerialName("user_uuid") val userUuid: String,
    @SerialName("temper_experience") val temperExperience: List<PlatformExperienceDto>,
)
