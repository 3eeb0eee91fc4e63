/*
 * Writes one line about the match's checkout. With no checkout it shows a to-do text; otherwise it
 * puts the checked-out start and end times into a string resource.
 */
package works.temper.temperAndroid.components.checkout

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.textfield.CalendarDateUtils
import java.time.OffsetDateTime
import works.temper.temperAndroid.R
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailCheckoutBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class CheckoutView(context: FragmentActivity, viewModel: BaseViewModel, token: String?) : BaseView(context) {

    private val binding = ViewShiftDetailCheckoutBinding.inflate(LayoutInflater.from(context))

    init {
        val checkout = (viewModel as CheckoutViewModel).match.checkout
        // The list is always hidden here, so only the text line shows.
        binding.rvCheckouts.visibility = View.GONE
        // Both times are parsed as ISO offset date-times, so a malformed value makes
        // OffsetDateTime.parse throw while the view is being built.
        binding.txtCheckout.text = if (checkout == null) {
            context.getString(R.string.shift_detail_checkout_to_do)
        } else {
            context.getString(
                R.string.shift_detail_checkout_done,
                CalendarDateUtils.formatTime(OffsetDateTime.parse(checkout.startAt)),
                CalendarDateUtils.formatTime(OffsetDateTime.parse(checkout.endAt)),
            )
        }
    }

    override fun getView(): View = binding.root
}
