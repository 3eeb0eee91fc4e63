/*
 * Shows a titled dialog whose number picker offers break lengths from 0 to 130 minutes in 5-minute
 * steps, and reports the chosen minutes to a callback. The create factory stores the title, button
 * labels and preselected time in the arguments bundle. onCreateDialog inflates the binding first,
 * because both buildDialog and initializeNumberPicker read it, and then reads those arguments
 * back. The positive button turns the picker index back into minutes and passes them to the
 * listener held in a plain field.
 */
package works.temper.designsystem.xml.timeBreak

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import works.temper.designsystem.R
import works.temper.designsystem.databinding.DialogBreakPickerBinding

class BreakTimeSelectorDialog : DialogFragment() {
    private var _binding: DialogBreakPickerBinding? = null
    private val binding
        get() = _binding!!

    private var onItemPickedListener: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Components_Temper_DialogThemeOverlay)
        _binding = DialogBreakPickerBinding.inflate(LayoutInflater.from(context))
        buildDialog(builder)
        initializeNumberPicker()
        return builder.create()
    }

    private fun buildDialog(builder: MaterialAlertDialogBuilder) {
        builder.setView(binding.root)
        builder.setTitle(arguments?.getString(ARG_TITLE) ?: "")
        builder.setNegativeButton(arguments?.getString(ARG_NEGATIVE_BUTTON_TEXT), null)
        // The picked label is parsed back to Int, so the callback receives minutes rather than the
        // picker index.
        builder.setPositiveButton(arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)) { _, _ ->
            onItemPickedListener?.invoke(breaks[binding.numberPicker.value].toInt())
        }
    }

    private fun initializeNumberPicker() {
        binding.numberPicker.minValue = 0
        // This is the last index: breaks holds 27 labels (0, 5, …, 130), so indices 0 to 26 cover
        // all of them.
        binding.numberPicker.maxValue = steps
        binding.numberPicker.displayedValues = breaks.toTypedArray()
        // Minutes become an index by integer division. For example, 45 gives 9, which shows the
        // label "45". An input of 47 also lands on 9, and a missing argument gives index 0.
        binding.numberPicker.value = (arguments?.getInt(ARG_SELECTED_TIME) ?: 0) / MINUTE_INTERVAL
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the views are not held after the view is destroyed, and
        // any later binding access would throw.
        _binding = null
    }

    private val breaks = (0..MAX_BREAK_TIME step MINUTE_INTERVAL).map { it.toString() }
    private val steps = 26

    fun setOnTimePickedListener(onItemPickedListener: (Int) -> Unit) {
        this.onItemPickedListener = onItemPickedListener
    }

    companion object {
        private const val ARG_SELECTED_TIME = "arg_selected_time"
        private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "arg_negative_button_text"
        private const val ARG_TITLE = "arg_title"

        private const val MINUTE_INTERVAL = 5
        private const val MAX_BREAK_TIME = 130

        val TAG: String = BreakTimeSelectorDialog::class.java.simpleName

        fun create(
            title: String,
            positiveButtonText: String,
            negativeButtonText: String,
            selectedTime: Int = 0,
        ): BreakTimeSelectorDialog {
            val dialog = BreakTimeSelectorDialog()

            dialog.arguments = bundleOf(
                ARG_POSITIVE_BUTTON_TEXT to positiveButtonText,
                ARG_NEGATIVE_BUTTON_TEXT to negativeButtonText,
                ARG_TITLE to title,
                ARG_SELECTED_TIME to selectedTime,
            )

            return dialog
        }
    }
}
