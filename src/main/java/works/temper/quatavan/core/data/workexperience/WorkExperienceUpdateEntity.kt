/*
 * Counterpart of WorkExperienceEntity using the same keys, except that dates are plain strings and
 * categories are a flat, non-null id list under "job_category_ids".
 */
package works.temper.quatavan.core.data.workexperience

import com.google.gson.annotations.SerializedName

data class WorkExperienceUpdateEntity(
    @SerializedName("work_experience_id")
    val workExperienceId: Int? = null,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("job_category_ids")
    val jobCategoryIds: List<Int>,
    @SerializedName("job_section_id")
    val telbeToId: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("to")
    val to: String?,
)
