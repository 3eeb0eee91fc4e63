/*
 * Serializable meeting address that holds postal fields, a nested country and a latitude/longitude
 * pair, each with its own toString. The hand-written toString methods print every property.
 */
package shiftdetail.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportAtAddressDto(
  @SerialName("zip_code") val zipCode: String,
  val zipcode: String,
  val city: String,
  val line1: String,
  val line2: String?,
  val line3: String?,
  val country: CountryDto,
  val geo: GeoDto,
  val street: String? = null,
  @SerialName("number") val houseNumber: String? = null,
  @SerialName("extra") val addition: String? = null,
  ) {

  @Serializable
  data class CountryDto(
    @SerialName("iso3166_1") val iso31661: String,
    val human: String
  ) {
    override fun toString(): String {
      return "CountryDto(iso31661=$iso31661, human=$human)"
    }
  }

  @Serializable
  data class GeoDto(
    val lat: Double,
    val lon: Double
  )

  override fun toString(): String {
    return "ReportAtAddressDto(zipCode=$zipCode, zipcode=$zipcode, city=$city, line1=$line1, line2=$line2, line3=$line3, country=$country, geo=$geo, street=$street, houseNumber=$houseNumber, addition=$addition)"
  }
}
