/*
 * Carries a nullable float rating and an integer rating count mapped from JSON.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingsDto(
  @SerialName("rating") val rating: Float?,
  @SerialName("rating_count") val ratingCount: Int,
)
