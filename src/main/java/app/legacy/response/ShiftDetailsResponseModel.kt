/*
 * Decodes the response's "data" key into the property shiftData, holding one ShiftModel.
 */
package app.legacy.response

import address.models.ShiftModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftDetailsResponseModel(
    @SerialName("data")
    val shiftData: ShiftModel
)
