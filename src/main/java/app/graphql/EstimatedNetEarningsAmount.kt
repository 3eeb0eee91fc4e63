/*
 * Pairs a currency string with a Double amount, printed under the Estimated_net_earnings1 label.
 */
package app.graphql

data class EstimatedNetEarningsAmount(
    val currency: String,
    val amount: Double
) {
    override fun toString() = "Estimated_net_earnings1(currency=$currency, amount=$amount)"
}
