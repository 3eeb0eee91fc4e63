/*
 * Serializable no-show record holding a status string, its responses, and the decision summary
 * stored under latest_decision_summary.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.NoShowDetail")
data class NoShowDetail(

    val status: String,

    val responses: List<NoShowResponse>,

    @SerialName("latest_decision_summary")
    val lastDecisionSummary: LastDecisionSummary,
)
