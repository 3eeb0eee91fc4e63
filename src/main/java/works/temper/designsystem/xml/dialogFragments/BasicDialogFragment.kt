/*
 * Builds a Material alert dialog from a DialogData and passes each button tap to a listener,
 * together with the dialog that was clicked. Callers set the data and listener through create
 * before the fragment is shown. onCreateDialog then uses that data or, failing that, the
 * Serializable stored in the arguments, and the dialog type decides whether a negative button is
 * added.
 */
package works.temper.designsystem.xml.dialogFragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

/** A message dialog with a positive button, and a negative one unless it is [BasicDialogType.SINGLE_BUTTON]. */
class BasicDialogFragment : DialogFragment() {

    private var data: DialogData? = null
    var listener: OnActionClickListener? = null

    /**
     * With no data from either source, the fragment still returns a default dialog but dismisses
     * itself at once, allowing state loss, so nothing stays on screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The data comes from create, or from the arguments under ARG_DIALOG_DATA.
        val data = data ?: arguments?.let { BundleCompat.getSerializable(it, ARG_DIALOG_DATA, DialogData::class.java) }
            ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(data.positiveBtnTextRes) { dialog, _ -> listener?.onPositiveButtonClick(dialog) }
        // Only SINGLE_BUTTON drops the negative button; DEFAULT_YES_NO keeps both.
        if (data.type != BasicDialogType.SINGLE_BUTTON) {
            builder.setNegativeButton(data.negativeBtnTextRes) { dialog, _ -> listener?.onNegativeButtonClick(dialog) }
        }
        return builder.create()
    }

    enum class BasicDialogType { DEFAULT_YES_NO, SINGLE_BUTTON }

    /**
     * With the defaults this is a yes/no dialog with no title and the platform's OK and Cancel
     * labels; being Serializable lets it be stored in a Bundle.
     */
    data class DialogData(
        val message: String,
        val type: BasicDialogType = BasicDialogType.DEFAULT_YES_NO,
        val title: String? = null,
        @StringRes val positiveBtnTextRes: Int = android.R.string.ok,
        @StringRes val negativeBtnTextRes: Int = android.R.string.cancel,
    ) : Serializable

    interface OnActionClickListener {
        fun onPositiveButtonClick(dialog: DialogInterface)
        fun onNegativeButtonClick(dialog: DialogInterface)
    }

    companion object {
        const val ARG_DIALOG_DATA = "ARG_DIALOG_DATA"

        fun create(data: DialogData, listener: OnActionClickListener): BasicDialogFragment =
            BasicDialogFragment().apply {
                this.data = data
                this.listener = listener
            }
    }
}
