/*
 * Stores net hourly earnings as a currency and a Double amount, which toString prints as
 * Net_earnings_per_hour.
 */
package app.graphql

data class NetEarningsPerHour2(
    val currency: String,
    val amount: Double
) {
    override fun toString(): String = "Net_earnings_per_hour(currency=$currency, amount=$amount)"
}
