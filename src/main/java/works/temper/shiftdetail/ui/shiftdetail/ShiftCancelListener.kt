/*
 * Dialog callbacks for confirming a shift cancellation. Confirming reads the fragment's view model
 * and matchId at that moment, starts cancelShift with the given action and closes the dialog.
 * Cancelling only closes it.
 */
package works.temper.shiftdetail.ui.shiftdetail

import android.content.DialogInterface
import app.dialog.DialogListener

internal class ShiftCancelListener(
    private val fragment: ShiftDetailFragment,
    private val action: ShiftDetailViewModel.ShiftAction
) : DialogListener {

    override fun onCancel(dialog: DialogInterface) = dialog.dismiss()

    override fun onConfirm(dialog: DialogInterface) {
        val viewModel = fragment.viewModel
        val matchId = fragment.matchId

        viewModel.cancelShift(matchId, action)
        dialog.dismiss()
    }

}
