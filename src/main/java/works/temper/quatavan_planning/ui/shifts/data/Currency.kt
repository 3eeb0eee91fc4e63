/*
 * Pairs a currency string with an amount stored as a Double.
 */
package works.temper.quatavan_planning.ui.shifts.data

data class Currency(
    val currency: String,
    val amount: Double
)
