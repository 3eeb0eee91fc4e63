/*
 * Wraps the work experience list found under the JSON "data" key.
 */
package works.temper.quatavan.core.data.workexperience

import com.google.gson.annotations.SerializedName

data class WorkExperienceResponse(
    @SerializedName("data")
    val workExperienceList: List<WorkExperienceEntity>
)
