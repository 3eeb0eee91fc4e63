/*
 * Groups, for one job category, its badge string, a RatingsDto and its endorsed skills, each
 * decoded from the snake_case key named beside it.
 */
package app.substitution.entities

import app.job.dto.JobCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatformExperienceDto(
    @SerialName("job_category") val jobCategory: JobCategoryDto,
    @SerialName("job_category_badge") val jobCategoryBadge: String,
    @SerialName("ratings") val ratings: RatingsDto,
    @SerialName("endorsed_skills") val endorsedSkills: List<EndorsedSkillDto>
)
