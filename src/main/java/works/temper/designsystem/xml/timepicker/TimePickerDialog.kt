/*
 * Shows a dialog with two looping scroll columns, hours 0–23 and minutes 0–59, and returns the
 * chosen time as an OffsetDateTime. Each column is a RecyclerView with a TimePickerAdapter and a
 * LinearSnapHelper. A scroll listener writes the position of the snapped row into that adapter's
 * selectedTime. On opening, both columns jump near the middle of their endless range to show
 * pickerTime. The positive button reduces the stored positions modulo the column size and applies
 * them as hour and minute before calling the listener.
 */
package works.temper.designsystem.xml.timepicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.OffsetDateTime
import kotlin.math.abs
import works.temper.designsystem.R
import works.temper.designsystem.databinding.DialogTimePickerBinding

class TimePickerDialog : DialogFragment() {

    private var _binding: DialogTimePickerBinding? = null
    private val binding
        get() = _binding!!

    private val hours = (0..23).toList()
    private val minute = (0..59).toList()

    private val hourAdapter = TimePickerAdapter(hours)
    private val minuteAdapter = TimePickerAdapter(minute)

    private val hourSnapHelper = LinearSnapHelper()
    private val minuteSnapHelper = LinearSnapHelper()

    /**
     * Starts at the current time, and setTime can replace it. Its date, offset and seconds survive
     * when the picked hour and minute are applied.
     */
    private var pickerTime: OffsetDateTime = OffsetDateTime.now()

    private var onTimePickedListener: ((OffsetDateTime) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Components_Temper_DialogThemeOverlay
        )
        _binding = DialogTimePickerBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        builder.setTitle(arguments?.getString(ARG_TITLE) ?: "")
        builder.setNegativeButton(arguments?.getString(ARG_NEGATIVE_BUTTON_TEXT), null)
        builder.setPositiveButton(arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)) { _, _ ->
            onTimePicked()
        }
        // Adapters and layout managers must be attached before scrollToTime positions the lists.
        initTimeSelectionView(binding.root)
        scrollToTime()
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onTimePicked() {
        // selectedTime is a huge adapter position, so the modulo turns it back into an hour. For
        // example, 1073741817 % 24 = 9.
        pickerTime = pickerTime.withHour(hourAdapter.selectedTime % hours.size)
        pickerTime = pickerTime.withMinute(minuteAdapter.selectedTime % minute.size)
        onTimePickedListener?.invoke(pickerTime)
    }

    private fun initTimeSelectionView(view: View?) {
        view ?: return

        val rvHour = binding.rvHours

        rvHour.setHasFixedSize(true)
        rvHour.adapter = hourAdapter
        rvHour.layoutManager = LinearLayoutManager(rvHour.context)
        hourSnapHelper.attachToRecyclerView(rvHour)

        val rvMinute = binding.rvMinute

        rvMinute.setHasFixedSize(true)
        rvMinute.adapter = minuteAdapter
        rvMinute.layoutManager = LinearLayoutManager(rvMinute.context)
        minuteSnapHelper.attachToRecyclerView(rvMinute)

        binding.rvHours.setOnScrollListener(hourSnapHelper, hourAdapter)
        binding.rvMinute.setOnScrollListener(minuteSnapHelper, minuteAdapter)
    }

    private fun RecyclerView.setOnScrollListener(
        snapHelper: LinearSnapHelper,
        adapter: TimePickerAdapter
    ) {
        // This calls RecyclerView's own single-listener setter, which replaces any listener set
        // before.
        setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no snap view nothing is centred yet, so the previous selection is kept.
                val centerView: View = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                // The snapped row's adapter position becomes the selection, which also repaints
                // the highlight.
                adapter.selectedTime = recyclerView.layoutManager?.getPosition(centerView) ?: 0
            }
        })
    }

    private fun scrollToTime() {
        binding.rvHours.scrollToPosition(
            getScrollPosition(
                hours.size,
                pickerTime.hour
            )
        )
        // A one-pixel scroll after the jump makes the list actually scroll, so onScrolled runs and
        // records the row at the snap point as selected.
        binding.rvHours.smoothScrollBy(0, 1)
        binding.rvMinute.scrollToPosition(
            getScrollPosition(
                minute.size,
                pickerTime.minute
            )
        )
        binding.rvMinute.smoothScrollBy(0, 1)
    }

    // Position near the middle of the endless list that shows the given time
    private fun getScrollPosition(listSize: Int, time: Int): Int {
        // Here the middle is 1073741823. Its remainder is 15 for a list of 24 hours and 3 for a
        // list of 60 minutes.
        val middle = Int.MAX_VALUE / 2
        val offset = middle % listSize
        // Both branches equal middle - offset + time, which is a position whose remainder is time.
        // Hour 9 gives 1073741823 - 6 = 1073741817, and minute 30 gives 1073741823 + 27 =
        // 1073741850.
        return if (time > offset) {
            middle + abs(time - offset)
        } else {
            middle - abs(time - offset)
        }
    }

    /**
     * Returns the dialog for chaining, and a null argument leaves the current pickerTime in place.
     */
    fun setTime(offsetDateTime: OffsetDateTime?) = apply {
        offsetDateTime?.let {
            pickerTime = it
        }
    }

    companion object {
        private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "arg_negative_button_text"
        private const val ARG_TITLE = "arg_title"

        val TAG: String = TimePickerDialog::class.java.simpleName

        fun create(
            title: String,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            onTimePickedListener: ((OffsetDateTime) -> Unit)? = null,
        ): TimePickerDialog {
            val dialog = TimePickerDialog()

            dialog.arguments = bundleOf(
                ARG_POSITIVE_BUTTON_TEXT to positiveButtonText,
                ARG_NEGATIVE_BUTTON_TEXT to negativeButtonText,
                ARG_TITLE to title
            )

            // The listener lives in a field, not in the arguments bundle.
            dialog.onTimePickedListener = onTimePickedListener

            return dialog
        }
    }
}
