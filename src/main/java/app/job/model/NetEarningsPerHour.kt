/*
 * Immutable hourly net earnings, as a currency string and an amount.
 */
package app.job.model

data class NetEarningsPerHour(
    val currency: String,
    val amount: Double,
)
