package formatting

import app.AppContext
import java.text.NumberFormat
import java.util.Locale

/** [amount] of [currency] as money is written in the app's language. */
fun AppContext.format(currency: String, amount: Float): String =
    AmountFormatter.format(currency, NumberFormat.getCurrencyInstance(Locale(currentLanguage())), amount.toDouble(), "format")
