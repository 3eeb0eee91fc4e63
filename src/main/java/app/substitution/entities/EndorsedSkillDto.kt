/*
 * Describes one endorsed skill decoded from JSON, where name is a list of strings kept beside a
 * single defaultName.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * positiveEndorsementCount is nullable, so a null count decodes without error.
 */
@Serializable
data class EndorsedSkillDto(
    @SerialName("key") val key: String,
    @SerialName("default_name") val defaultName: String,
    @SerialName("name") val name: List<String>,
    @SerialName("positive_endorsement_count") val positiveEndorsementCount: Int?
)
