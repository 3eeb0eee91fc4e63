package workexperience

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trieda pre update pracovnej skusenosti.
 */
@Serializable
data class WorkExperienceUpdateEntity(
    @SerialName(value = "work_experience_id")
    val workExperienceId: Int? = null,
    @SerialName(value = "company_name")
    val companyName: String,
    val from: String,
    @SerialName(value = "job_category_ids")
    val jobCategoryIds: List<Int>,
    @SerialName(value = "job_section_id")
    val telbeToId: Int,
    val location: String,
    val to: String?
)
