/*
 * Serializable value naming a place and holding its latitude and longitude.
 */
package app.entities

import kotlinx.serialization.Serializable

@Serializable
data class Location(
  val title: String,
  val latitude: Double,
  val longitude: Double,
)
