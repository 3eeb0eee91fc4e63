/*
 * Gson-mapped model of a resolved address, mapping snake_case JSON keys such as building_number to
 * camelCase properties.
 */
package works.temper.quatavan.core.data.address

import com.google.gson.annotations.SerializedName

/**
 * Postcode is the only field typed non-null; every other part, including the coordinates, may be
 * null and needs checking by callers.
 */
data class AddressDetails(
    @SerializedName("street")
    val street: String?,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("building_number_suffix")
    val buildingNumberSuffix: String?,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("city")
    val city: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    @SerializedName("language")
    val language: String?,
)
