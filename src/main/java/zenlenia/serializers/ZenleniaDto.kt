package zenlenia.serializers

import app.job.dto.JobCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike ZenleniaDetailsDto, no field has a default; memberCount must be non-null.
 */
@Serializable
@SerialName("com.caltatro.works.zenlenia.data.entities.ZenleniaDto")
data class ZenleniaDto(
    val key: String,
    val name: String?,
    @SerialName("job_category") val jobCategory: JobCategoryDto,
    val client: ZenleniaClientDto,
    @SerialName("member_count") val memberCount: Int,
)
