/*
 * Latitude and longitude, each nullable, so a location may be partial or absent.
 */
package app.graphql

data class Geo(
    val lat: Double?,
    val lon: Double?
)
