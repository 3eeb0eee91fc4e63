/*
 * Holds a distance around a point given by string coordinates, with the city name defaulting to
 * empty.
 */
package works.temper.quatavan.core.data.shiftpreferences

data class FilterDistance(
    val distance: Int,
    val lon: String,
    val lat: String,
    val cityName: String = ""
)
