/*
 * Formats an amount with the default locale's currency layout and the given currency code. For
 * example, EUR 12.5 in a US locale gives €12.50. An unknown code makes Currency.getInstance throw
 * IllegalArgumentException.
 */
package works.temper.quatavan.core.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {
    fun format(
        currency: String,
        amount: Float,
    ): String = format(currency, amount.toDouble())

    fun format(
        currency: String,
        amount: Double,
    ): String {
        val locale = Locale.getDefault()
        val numberFormat = NumberFormat.getCurrencyInstance(locale)
        numberFormat.currency = Currency.getInstance(currency)
        return numberFormat.format(amount)
    }
}
