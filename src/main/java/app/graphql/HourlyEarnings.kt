/*
 * Stores a currency and an hourly amount, and toString prints Net_earnings_per_hour, the same form
 * NetEarningsPerHour2 produces for equal values.
 */
package app.graphql

data class HourlyEarnings(
    val currency: String,
    val amount: Double
) {
    override fun toString(): String = "Net_earnings_per_hour(currency=$currency, amount=$amount)"
}
