package works.temper.temperAndroid.components.buttons

import address.models.EarningsModel
import address.models.ShiftModel
import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import formatting.AmountFormatter
import java.text.NumberFormat
import java.util.Locale
import ui.labels.ContextLabelProvider
import works.temper.temperAndroid.ui.shiftPage.ShiftAction

/** The shift page's sticky button: its label, the line above it, its colour, and what it does. */
class StickyButtonViewModel {
    var jobTitle: String = ""
    /** The address the action opens when the page doesn't handle it itself. */
    var link: String? = null
    var action: ShiftAction? = null
    val description = MutableLiveData<ContextLabelProvider?>()
    /** A string resource id, or a plain string such as the job title. */
    val buttonLabel = MutableLiveData<Any>()
    /** The button's colour. */
    @ColorRes
    val actionConfig = MutableLiveData<Int>()

    companion object {
        /** The client's average hourly rate for the shift, or an empty string when the shift has none. */
        fun formatGrossPricePerHour(shift: ShiftModel): String =
            shift.averageEstimatedEarningsPerHour?.let(::formatNetPricePerHour).orEmpty()

        fun formatNetPricePerHour(earnings: EarningsModel): String = AmountFormatter.format(
            earnings.currency, NumberFormat.getCurrencyInstance(Locale.getDefault()), earnings.amount.toDouble(), "format(...)",
        )
    }
}
