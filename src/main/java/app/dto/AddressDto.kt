/*
 * Serializable address record; zipCode serializes under the name zip_code, and line2 and line3 may
 * be null.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val id: String,
    val city: String,
    @SerialName("zip_code")
    val zipCode: String,
    val country: String,
    val line1: String,
    val line2: String?,
    val line3: String?,
    val latitude: Double,
    val longitude: Double
)
