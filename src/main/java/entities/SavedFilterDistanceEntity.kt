/*
 * Serializable distance filter holding a distance plus longitude and latitude, each nullable.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class SavedFilterDistanceEntity(
    val distance: Int?,
    val lon: Double?,
    val lat: Double?
) {
    companion object
}
