/*
 * Same currency-and-amount shape, printed under the Net_earnings_per_hour1 label.
 */
package app.graphql

data class NetEarningsPerHourAmount(
    val currency: String,
    val amount: Double
) {
    override fun toString() = "Net_earnings_per_hour1(currency=$currency, amount=$amount)"
}
