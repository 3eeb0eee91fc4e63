package callbacks

import android.content.DialogInterface
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment

/** The buttons of home's confirm dialog for [items]: either button closes it. */
class LanguagesBinding(
    val kind: Int,
    val target: Any,
    val items: ArrayList<*>,
    val confirmed: Boolean,
) : BasicDialogFragment.OnActionClickListener {
    override fun onPositiveButtonClick(dialog: DialogInterface) = dialog.dismiss()

    override fun onNegativeButtonClick(dialog: DialogInterface) = dialog.dismiss()
}
