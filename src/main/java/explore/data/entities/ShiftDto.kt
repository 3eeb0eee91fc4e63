/*
 * Maps one shift from JSON through kotlinx.serialization, renaming snake_case keys and nesting
 * photo, earning, workplace and job-category objects.
 */
package explore.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import shared.entities.EarningDto
import shared.entities.PhotoDto

@Serializable
@SerialName("com.caltatro.works.explore.data.entities.ShiftDto")
data class ShiftDto(
    val id: String,
    val type: String?,
    @SerialName("job_title") val jobTitle: String,
    @SerialName("start_date_time") val startDatetime: String,
    @SerialName("end_date_time") val endDatetime: String,
    val photo: PhotoDto?,
    val earning: EarningDto,
    val workplace: WorkplaceDto,
    @SerialName("job_category") val jobCategory: JobCategoryDto,
) { companion object }
