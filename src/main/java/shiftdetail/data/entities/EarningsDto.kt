/*
 * Serializable money value: a currency string with a Float amount.
 */
package shiftdetail.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class EarningsDto(
  val currency: String,
  val amount: Float,
)
