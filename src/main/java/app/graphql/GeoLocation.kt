/*
 * Holds a latitude and a longitude, each nullable so either may be missing, and toString prints
 * them as Geo.
 */
package app.graphql

data class GeoLocation(
    val lat: Double?,
    val lon: Double?
) {
    override fun toString(): String = "Geo(lat=$lat, lon=$lon)"
}
