/*
 * Holds a shift's job category, decoded from the job_category object where every field is a
 * required string.
 */
package explore.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.explore.data.entities.JobCategoryDto")
data class JobCategoryDto(
    val id: String,
    val section: String,
    val category: String
)
