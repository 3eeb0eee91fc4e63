/*
 * Decodes a response whose "data" JSON field holds one JobModel, exposed as jobData.
 */
package app.legacy.response

import address.models.JobModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobDetailsResponseModel(
    @SerialName("data")
    val jobData: JobModel,
)
