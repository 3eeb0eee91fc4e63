/*
 * Holds one job listing: its id under the wire key "key", a title, a category, an optional home
 * distance and image URL, and a shift count; JobDtoSerializer handles its wire form.
 */
package app.job.dto

@kotlinx.serialization.Serializable(with = JobDtoSerializer::class)
data class JobDto(
    @kotlinx.serialization.SerialName("key")
    val id: String,
    @kotlinx.serialization.SerialName("title")
    val title: String,
    @kotlinx.serialization.SerialName("job_category")
    val jobCategory: JobCategoryDto,
    @kotlinx.serialization.SerialName("distance_to_job_from_home")
    val distanceToJobFromHome: DistanceDto?,
    @kotlinx.serialization.SerialName("image_url")
    val imageUrl: String?,
    @kotlinx.serialization.SerialName("shift_count")
    val shiftCount: Int
)
