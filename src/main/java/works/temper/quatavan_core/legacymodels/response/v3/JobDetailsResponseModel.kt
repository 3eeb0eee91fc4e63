/*
 * Wraps the job object from the JSON "data" key, which is exposed as jobData.
 */
package works.temper.quatavan_core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

data class JobDetailsResponseModel(
    @SerializedName("data")
    val jobData: works.temper.quatavan_core.legacymodels.common.v3.JobModel
)
