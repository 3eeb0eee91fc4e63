/*
 * Serializable record of one no-show response with timestamp, type and subtype strings;
 * response_details defaults to null when absent.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.NoShowResponse")
data class NoShowResponse(

    @SerialName("response_at")
    val responseAt: String,

    @SerialName("response_type")
    val responseType: String,

    @SerialName("response_subtype")
    val responseSubtype: String,

    @SerialName("response_details")
    val responseDetails: NoShowResponseDetails? = null,
)
