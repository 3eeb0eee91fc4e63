/*
 * Holds a job decoded by kotlinx.serialization, where SerialName maps snake_case JSON keys to
 * camelCase properties, and the nested Links holds related resources as strings.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobModel(
    val id: String,
    val title: String?,
    @SerialName("extra_briefing")
    val extraBriefing: String?,
    @SerialName("dress_code")
    val dressCode: String? = null,
    val tips : Boolean?,
    val links: Links
) {
    @Serializable
    data class Links(
        val client: String,
        @SerialName("report_at_address")
        val reportAtAddress: String,
        @SerialName("job_category")
        val jobCategory: String,
        val skills: String,
        val appearances: String
    )
}
