/*
 * Gson model of an address with a get_directions entry, a country and optional coordinates; each
 * property reads the JSON key named in its SerializedName annotation.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

/**
 * Only geo is nullable, so callers must handle an address that arrives without coordinates.
 */
data class ReportAtAddressModel(
    @SerializedName("zip_code")
    val zipCode: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("number")
    val number: String,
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
    @SerializedName("links")
    val links: Links,
    @SerializedName("country")
    val country: Country,
    @SerializedName("geo")
    val geo: Geo?,
) {
    /**
     * Pairs the "iso3166_1" code string with a readable "human" name.
     */
    data class Country(
        @SerializedName("iso3166_1")
        val iso31661: String,
        @SerializedName("human")
        val human: String,
    )

    data class Links(
        @SerializedName("get_directions")
        val getDirections: String,
    )

    /**
     * Present only when the address JSON includes a geo object.
     */
    data class Geo(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
    )
}
