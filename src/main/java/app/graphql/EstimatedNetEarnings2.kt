/*
 * Stores estimated net earnings as a currency and a Double amount, which toString prints under
 * Estimated_net_earnings.
 */
package app.graphql

data class EstimatedNetEarnings2(
    val currency: String,
    val amount: Double
) {
    override fun toString(): String = "Estimated_net_earnings(currency=$currency, amount=$amount)"
}
