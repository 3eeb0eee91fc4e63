/*
 * Serializable pair of nullable flags for accident and liability insurance.
 */
package shiftdetail.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class AvailableInsurancesDto(
  val accident: Boolean?,
  val liability: Boolean?,
)
