/*
 * On click, packs the proposal view model's current start, end, break count and selected expense
 * deductibles into an InitiateCheckoutRequest and hands it to the dispute view model; the clicked
 * view is ignored.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import app.checkout2.InitiateCheckoutRequest
import android.view.View

internal class DisputeSubmitClickListener(private val fragment: ShiftCheckoutDisputeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.disputeViewModel.disputeCheckout(
            InitiateCheckoutRequest(
                startDate = fragment.proposalViewModel.startDateTime,
                endDate = fragment.proposalViewModel.endDateTime,
                breakDuration = fragment.proposalViewModel.selectionCount,
                expenseDeductibles = fragment.proposalViewModel.selectedExpenseDeductibles
            )
        )
    }

}
