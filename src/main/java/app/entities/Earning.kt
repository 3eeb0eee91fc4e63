/*
 * Serializable value pairing a currency with a float amount and optional preformatted text.
 */
package app.entities

import kotlinx.serialization.Serializable

@Serializable
data class Earning(
  val currency: String,
  val amount: Float,
  val formatted: String?,
)
