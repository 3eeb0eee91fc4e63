/*
 * Holds a home address to add, serialized with kotlinx.serialization so each camelCase property
 * maps to a snake_case field such as home_address_city.
 */
package address.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Line one, city, country and zip code must be present; the other lines and the coordinates may be
 * null.
 */
@Serializable
data class AddAddressRequest(
    @SerialName("home_address_line1")
    val homeAddressLine1: String,
    @SerialName("home_address_line2")
    val homeAddressLine2: String?,
    @SerialName("home_address_line3")
    val homeAddressLine3: String?,
    @SerialName("home_address_latitude")
    val homeAddressLatitude: Double?,
    @SerialName("home_address_longitude")
    val homeAddressLongitude: Double?,
    @SerialName("home_address_city")
    val homeAddressCity: String,
    @SerialName("home_address_country")
    val homeAddressCountry: String,
    @SerialName("home_address_zip_code")
    val homeAddressZipCode: String
)
