/*
 * Pairs a currency string with an amount held as a Double.
 */
package app.shift.model2

data class Currency(
    val currency: String,
    val amount: Double
)
