/*
 * Models a postal address with country, geo position and distance from the user's home, decoded
 * with kotlinx.serialization; the top-level value exposes its generated serializer.
 */
package app.legacy.models

import app.legacy.models2.JobDetailsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressDataModel(
    val country: JobDetailsResponse.Country,
    val zipcode: String,
    val street: String = "",
    val number: String = "",
    @SerialName("number_with_extra") val numberWithExtra: String,
    val extra: String,
    val city: String,
    val line1: String,
    val line2: String,
    val geo: JobDetailsResponse.Geo,
    @SerialName("distance_from_user_home") val distanceFromUserHome: Double,
)

val AddressDataModelSerializer: KSerializer<AddressDataModel> = AddressDataModel.serializer()
