/*
 * Three boolean outcomes of a no-show decision, which Gson maps from snake_case JSON keys.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

data class LastDecisionSummary(
    @SerializedName("affect_attendance")
    val attendancePenalty: Boolean,
    @SerializedName("claim_compensation")
    val claimCompensation: Boolean,
    @SerializedName("add_to_blacklist")
    val addToBlacklist: Boolean,
)
