/*
 * Holds a distance value plus longitude and latitude, with coordinates kept as strings.
 */
package works.temper.quatavan_core.entities

data class FilterDistanceEntity (
    val distance: Int?,
    val lon: String?,
    val lat: String?
)
