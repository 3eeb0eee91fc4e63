/*
 * JSON model naming a job category by its integer id only.
 */
package works.temper.quatavan.core.data.workexperience

import com.google.gson.annotations.SerializedName

data class JobCategoryWorkExperienceEntity(
    @SerializedName("id")
    val id: Int
)
