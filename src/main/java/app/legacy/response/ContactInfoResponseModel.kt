/*
 * Wraps a JSON response whose "data" key holds a single ContactInfoModel object.
 */
package app.legacy.response

import address.models.ContactInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactInfoResponseModel(
    @SerialName("data")
    val data: ContactInfoModel
)
