/*
 * Pairs a Double amount with its currency, held as a plain string.
 */
package works.temper.quatavan.planning.ui.shifts.data

data class Currency(
    val currency: String,
    val amount: Double
)
