/*
 * Dialog callbacks for withdrawing a substitution request. Confirming starts
 * cancelSubstitutionRequest for the matchId fixed at construction and closes the dialog.
 * Cancelling only closes it.
 */
package works.temper.shiftdetail.ui.shiftdetail

import android.content.DialogInterface
import app.dialog.DialogListener

class SubstitutionCancelListener(
    private val fragment: ShiftDetailFragment,
    private val matchId: String,
) : DialogListener {

    override fun onCancel(dialog: DialogInterface) = dialog.dismiss()

    override fun onConfirm(dialog: DialogInterface) {
        val viewModel = fragment.viewModel

        viewModel.cancelSubstitutionRequest(matchId)

        dialog.dismiss()
    }
}
