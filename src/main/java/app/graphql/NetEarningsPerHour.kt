/*
 * Hourly net earnings as a currency string and a Double amount.
 */
package app.graphql

data class NetEarningsPerHour(
    val currency: String,
    val amount: Double
) {
    override fun toString() = "Net_earnings_per_hour(currency=$currency, amount=$amount)"
}
