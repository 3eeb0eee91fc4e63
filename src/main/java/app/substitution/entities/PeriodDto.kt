/*
 * Maps a JSON span with a required string start and a nullable string end.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeriodDto(
  @SerialName("from") val from: String,
  @SerialName("till") val till: String?,
)
