/*
 * Hourly earnings as a Double amount tagged with a currency string.
 */
package app.job

data class EarningsPerHour(
    val currency: String,
    val amount:   Double,
)
