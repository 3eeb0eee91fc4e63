/*
 * Records one work experience: a company name, a PeriodDto and the job categories listed for it,
 * decoded from snake_case JSON keys.
 */
package app.substitution.entities

import app.job.dto.JobCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkExperienceDto(
    @SerialName("company_name") val companyName: String,
    @SerialName("period") val period: PeriodDto,
    @SerialName("job_categories") val jobCategories: List<JobCategoryDto>
)
