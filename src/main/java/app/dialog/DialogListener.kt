package app.dialog

import android.content.DialogInterface
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment

/** A confirm dialog's answer: [onConfirm] for its positive button, [onCancel] for its negative one. */
interface DialogListener : BasicDialogFragment.OnActionClickListener {
    fun onConfirm(dialog: DialogInterface)

    fun onCancel(dialog: DialogInterface)

    override fun onPositiveButtonClick(dialog: DialogInterface) = onConfirm(dialog)

    override fun onNegativeButtonClick(dialog: DialogInterface) = onCancel(dialog)
}
