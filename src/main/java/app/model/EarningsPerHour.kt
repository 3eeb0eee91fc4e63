/*
 * An hourly earnings amount, as a Double, with its currency string.
 */
package app.model

data class EarningsPerHour(val currency: String, val amount: Double)
