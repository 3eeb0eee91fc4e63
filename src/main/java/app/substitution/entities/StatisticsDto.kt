/*
 * Maps three JSON float figures, attendance, punctuality and substitution rate, each of which may
 * arrive as null.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsDto(
  @SerialName("attendance") val attendance: Float?,
  @SerialName("punctuality") val punctuality: Float?,
  @SerialName("substitution_rate") val substitutionRate: Float?,
)
