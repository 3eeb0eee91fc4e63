package works.temper.designsystem.xml.dialogFragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A message dialog with a positive button, and a negative one unless it is [BasicDialogType.SINGLE_BUTTON]. */
class BasicDialogFragment : DialogFragment() {

    private var data: DialogData? = null
    var listener: OnActionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = data ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(data.positiveBtnTextRes) { dialog, _ -> listener?.onPositiveButtonClick(dialog) }
        if (data.type != BasicDialogType.SINGLE_BUTTON) {
            builder.setNegativeButton(data.negativeBtnTextRes) { dialog, _ -> listener?.onNegativeButtonClick(dialog) }
        }
        return builder.create()
    }

    enum class BasicDialogType { DEFAULT_YES_NO, SINGLE_BUTTON }

    data class DialogData(
        val message: String,
        val type: BasicDialogType = BasicDialogType.DEFAULT_YES_NO,
        val title: String? = null,
        @StringRes val positiveBtnTextRes: Int = android.R.string.ok,
        @StringRes val negativeBtnTextRes: Int = android.R.string.cancel,
    )

    interface OnActionClickListener {
        fun onPositiveButtonClick(dialog: DialogInterface)
        fun onNegativeButtonClick(dialog: DialogInterface)
    }

    companion object {
        fun create(data: DialogData, listener: OnActionClickListener): BasicDialogFragment =
            BasicDialogFragment().apply {
                this.data = data
                this.listener = listener
            }
    }
}
