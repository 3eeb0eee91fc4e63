package job

import app.job.dto.JobCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A job of a flexpool's client, as the flexpool's job list gives it (fields as the repository reads them). */
@Serializable
data class JobDto(
    val key: String,
    val title: String,
    @SerialName("job_category") val jobCategory: JobCategoryDto,
    @SerialName("distance_to_job_from_home") val distanceToJobFromHome: Distance? = null,
    @SerialName("shift_count") val shiftCount: Int,
    @SerialName("image_url") val imageUrl: String? = null,
) {
    @Serializable
    data class Distance(val value: Double, val symbol: String)
}
