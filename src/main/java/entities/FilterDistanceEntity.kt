/*
 * Serializable holder of a distance plus longitude and latitude strings, all nullable.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class FilterDistanceEntity(
    val distance: Int?,
    val lon: String?,
    val lat: String?
)
