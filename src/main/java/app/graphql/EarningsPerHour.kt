/*
 * Stores hourly earnings as a currency string and a Double amount, which toString prints as
 * Earnings_per_hour.
 */
package app.graphql

data class EarningsPerHour(
    val currency: String,
    val amount: Double
) {
    override fun toString(): String = "Earnings_per_hour(currency=$currency, amount=$amount)"
}
