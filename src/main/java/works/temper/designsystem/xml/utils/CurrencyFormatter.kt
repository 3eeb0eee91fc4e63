/*
 * Formats an amount as money in the device's default locale, using the given ISO 4217 code and an
 * optional cap on fraction digits.
 */
package works.temper.designsystem.xml.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    fun format(currency: String, amount: Float, maximumFractionDigits: Int? = null): String {
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        maximumFractionDigits?.let {
            currencyFormat.maximumFractionDigits = maximumFractionDigits
        }
        // Currency.getInstance throws IllegalArgumentException for an unknown currency code.
        currencyFormat.currency = Currency.getInstance(currency)
        return currencyFormat.format(amount)
    }
}
