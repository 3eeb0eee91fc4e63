/*
 * Holds one address that Gson reads from or writes to JSON, with each property bound to its
 * snake_case key by @SerializedName.
 */
package works.temper.quatavan_core.legacymodels.common

import com.google.gson.annotations.SerializedName
import works.temper.quatavan_core.legacymodels.response.JobDetailsResponseModel

/**
 * Country and geo reuse nested types from JobDetailsResponseModel; street and number are the only
 * mutable properties and the only ones with defaults, so Kotlin callers may leave them out.
 */
data class AddressDataModel(
    @SerializedName("country")
    val country: JobDetailsResponseModel.Country,
    @SerializedName("zipcode")
    val zipcode: String,
    @SerializedName("street")
    var street: String = "",
    @SerializedName("number")
    var number: String = "",
    @SerializedName("number_with_extra")
    val numberWithExtra: String,
    @SerializedName("extra")
    val extra: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("line1")
    val line1: String,
    @SerializedName("line2")
    val line2: String,
    @SerializedName("geo")
    val geo: JobDetailsResponseModel.Geo,
    @SerializedName("distance_from_user_home")
    val distanceFromUserHome: Double
)
