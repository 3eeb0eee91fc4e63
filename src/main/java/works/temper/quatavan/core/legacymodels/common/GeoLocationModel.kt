/*
 * Mutable Gson-mapped coordinate pair of Float longitude and latitude, marked Java Serializable.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GeoLocationModel(
    @SerializedName(value = "lng")
    var lng: Float,

    @SerializedName(value = "lat")
    var lat: Float
) : Serializable
