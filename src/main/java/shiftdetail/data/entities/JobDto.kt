/*
 * Job record for serialization: extraBriefing and tips may be null but must be present, while
 * dressCode and code fall back to null when absent.
 */
package shiftdetail.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.shiftdetail.data.entities.JobDto")
data class JobDto(
    val id: String,
    val title: String,
    @SerialName("extra_briefing") val extraBriefing: String?,
    @SerialName("dress_code") val dressCode: String? = null,
    val tips: Boolean?,
    val code: String? = null,
) {
    companion object{}
}
