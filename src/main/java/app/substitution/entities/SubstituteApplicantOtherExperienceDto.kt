/*
 * Pairs a user UUID with work experience entries; the JSON key is hyphenated, other-experience,
 * unlike the snake_case keys elsewhere.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubstituteApplicantOtherExperienceDto(
  @SerialName("user_uuid") val userUuid: String,
  @SerialName("other-experience") val workExperience: List<WorkExperienceDto>,
)
