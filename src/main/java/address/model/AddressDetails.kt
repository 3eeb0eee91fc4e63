/*
 * Serializable structured address in which only postcode is required and every other field may be
 * null.
 */
package address.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three multiword fields use snake_case wire names; the rest keep their Kotlin names.
 */
@Serializable
data class AddressDetails(
    val street: String?,
    @SerialName("building_number")
    val buildingNumber: String?,
    @SerialName("building_number_suffix")
    val buildingNumberSuffix: String?,
    val postcode: String,
    val city: String?,
    val province: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    @SerialName("formatted_address")
    val formattedAddress: String?,
    val language: String?,
)
