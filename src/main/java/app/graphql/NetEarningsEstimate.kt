/*
 * Stores a currency and a Double amount, and toString prints them in the same
 * Estimated_net_earnings form that EstimatedNetEarnings2 uses.
 */
package app.graphql

data class NetEarningsEstimate(
    val currency: String,
    val amount: Double
) {
    override fun toString(): String = "Estimated_net_earnings(currency=$currency, amount=$amount)"
}
