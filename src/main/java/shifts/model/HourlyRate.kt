/*
 * Pairs a currency string with an amount; Shift uses it as its hourlyRate.
 */
package shifts.model

data class HourlyRate(
    val currency: String,
    val amount: Double,
)
