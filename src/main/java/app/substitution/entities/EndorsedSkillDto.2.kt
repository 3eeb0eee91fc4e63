/*
 * Holds one skill from JSON: its key, a default name, a list of TranslationDto names and a
 * nullable endorsement count.
 */
package app.substitution.entities

import app.job.dto.JobCategory as TranslationDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndorsedSkillDto(
  @SerialName("key") val key: String,
  @SerialName("default_name") val defaultName: String,
  @SerialName("name") val name: List<TranslationDto>,
  @SerialName("positive_endorsements") val positiveEndorsements: Int?,
)
