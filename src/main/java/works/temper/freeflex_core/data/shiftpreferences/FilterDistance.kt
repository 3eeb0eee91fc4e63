/*
 * Holds a search radius, its centre coordinates as strings, and an optional city name.
 */
package works.temper.freeflex_core.data.shiftpreferences

data class FilterDistance(
    val distance: Int,
    val lon: String,
    val lat: String,
    val cityName: String = ""
)
