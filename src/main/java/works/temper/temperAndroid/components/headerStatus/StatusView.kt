/*
 * Fills the page header with the match status and the shift's date and time range, all taken from
 * StatusViewModel.
 */
package works.temper.temperAndroid.components.headerStatus

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.textfield.CalendarDateUtils
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailStatusBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class StatusView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewShiftDetailStatusBinding.inflate(LayoutInflater.from(context))

    init {
        val model = viewModel as StatusViewModel
        binding.txtStatus.text = model.status.orEmpty()
        // A null status hides the line instead of showing it empty.
        binding.txtStatus.visibility = if (model.status == null) View.GONE else View.VISIBLE
        // With no start time, the date and time fields stay as they were inflated. With a start
        // but no end, only the start time shows, without the dash.
        model.data.getShiftStartTime()?.let { start ->
            binding.txtDate.text = CalendarDateUtils.formatDate(start)
            binding.txtTime.text = CalendarDateUtils.formatTime(start) +
                (model.data.getShiftEndTime()?.let { " - " + CalendarDateUtils.formatTime(it) } ?: "")
        }
    }

    override fun getView(): View = binding.root
}
