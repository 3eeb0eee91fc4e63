/*
 * A proposed shift time range with break minutes and expense items; the expense amounts are summed
 * and can be formatted as a currency string.
 */
package works.temper.shiftdetail.data.checkout

import java.time.OffsetDateTime

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.util.CurrencyFormatter

data class Proposal(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val totalBreakDurationInMinutes: Int,
    val expenseDeductibles: List<ClientCompensationProposal>,
) {
    /**
     * Adds every amount, ignoring currency and the selection flag; an empty list gives 0.0, and
     * amounts of 5.5 and 4.5 give 10.0.
     */
    val totalExpensesAmount: Double
        get() = expenseDeductibles.fold(0.0) { acc, proposal ->
            acc + proposal.amount
        }

    // Uses the first expense's currency, or the selected region's currency when there are no expenses.
    suspend fun calculateTotalExpense(regionSettingsProvider: RegionSettingsProvider): String =
        CurrencyFormatter.format(
            expenseDeductibles.firstOrNull()?.currency
                ?: regionSettingsProvider.getSelectedRegionSettings().currencyCode,
            totalExpensesAmount,
        )
}
