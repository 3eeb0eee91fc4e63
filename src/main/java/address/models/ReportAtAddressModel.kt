/*
 * Serializable address record whose snake_case JSON keys map to camelCase properties through
 * SerialName; any top-level part may be null.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportAtAddressModel(
    @SerialName("zip_code") val zipCode: String?,
    val street: String?,
    val number: String?,
    @SerialName("number_with_extra") val numberWithExtra: String?,
    val extra: String?,
    val city: String?,
    val line1: String?,
    val line2: String?,
    val links: Links?,
    val country: Country?,
    val geo: Geo?,
) {
    /**
     * Unlike the outer fields, both coordinates are non-null, so a geo value must carry lat and
     * lon.
     */
    @Serializable
    data class Geo(
        val lat: Double,
        val lon: Double,
    )

    @Serializable
    data class Country(
        @SerialName("iso3166_1") val iso31661: String?,
        val human: String?,
    )

    @Serializable
    data class Links(
        @SerialName("get_directions") val getDirections: String?
    )
}
