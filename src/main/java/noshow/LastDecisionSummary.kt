/*
 * Serializable summary of the latest no-show decision as three flags; the Kotlin field
 * attendancePenalty maps to the affect_attendance key.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.LastDecisionSummary")
data class LastDecisionSummary(

    @SerialName("affect_attendance")
    val attendancePenalty: Boolean,

    @SerialName("claim_compensation")
    val claimCompensation: Boolean,

    @SerialName("add_to_blacklist")
    val addToBlacklist: Boolean,
)
