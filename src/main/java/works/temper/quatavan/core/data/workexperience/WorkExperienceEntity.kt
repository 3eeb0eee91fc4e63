/*
 * JSON model of one work experience entry, with dates as LocalDateTime and job categories nested
 * as objects that each hold an id.
 */
package works.temper.quatavan.core.data.workexperience

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class WorkExperienceEntity(
    @SerializedName("work_experience_id")
    val workExperienceId: Int? = null,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("from")
    val from: LocalDateTime,
    @SerializedName("job_categories")
    val jobCategories: List<JobCategoryWorkExperienceEntity>?,
    @SerializedName("job_section_id")
    val telbeToId: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("to")
    val to: LocalDateTime?
)
