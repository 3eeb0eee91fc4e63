/*
 * Reads a JobModel from the JSON "data" key into jobData, and implements no interface.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.JobModel

data class JobDetailsResponseModel(
    @SerializedName("data")
    val jobData: JobModel,
)
