package formatting

import java.text.NumberFormat
import java.util.Currency

/** Money amounts as the device's locale writes them, in a given currency. */
object AmountFormatter {

    /**
     * [amount] in [currencyCode] (ISO 4217) with [format]'s pattern; [message] names the call for
     * the null check the compiled callers keep.
     */
    @JvmStatic
    fun formatCurrency(currencyCode: String, format: NumberFormat, amount: Double, message: String): String {
        format.currency = Currency.getInstance(currencyCode)
        return checkNotNull(format.format(amount)) { message }
    }

    @JvmStatic
    fun format(currencyCode: String, format: NumberFormat, amount: Double, message: String): String =
        formatCurrency(currencyCode, format, amount, message)
}
