/*
 * A no-show record read by Gson: its status string, a list of responses and the latest decision's
 * flags.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

data class NoShowDetail(
    @SerializedName("status")
    val status: String,
    @SerializedName("responses")
    val responses: List<NoShowResponse>,
    @SerializedName("latest_decision_summary")
    val lastDecisionSummary: LastDecisionSummary,
)
