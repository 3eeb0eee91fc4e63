/*
 * Serializable money value that pairs a currency string with a Float amount.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable
data class EarningsModel (
    val currency: String,
    val amount: Float
) {

}
