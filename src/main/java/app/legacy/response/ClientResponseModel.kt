/*
 * Wraps a JSON response whose "data" key holds one ClientModel object.
 */
package app.legacy.response

import address.models.ClientModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientResponseModel(
    @SerialName("data")
    val data: ClientModel
)
