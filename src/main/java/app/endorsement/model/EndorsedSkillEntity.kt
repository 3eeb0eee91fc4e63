/*
 * Holds one skill's endorsement tally decoded with kotlinx.serialization, where SerialName maps
 * snake_case JSON keys such as overall_outcome onto camelCase properties.
 */
package app.endorsement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndorsedSkillEntity(
    val id: String,
    @SerialName("overall_outcome")
    val overallOutcome: String,
    @SerialName("positive_endorsement_count")
    val positiveEndorsementCount: Int,
    @SerialName("negative_endorsement_count")
    val negativeEndorsementCount: Int

)
