/*
 * Gson-mapped address record whose country and geo fields reuse the nested types of the job
 * details response.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel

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
