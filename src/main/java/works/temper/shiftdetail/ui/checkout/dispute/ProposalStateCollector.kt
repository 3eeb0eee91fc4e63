/*
 * Maps each proposal state from the new-proposal view model onto the dispute screen: the submit
 * and proposal messages, whether the submit button is enabled and, once submitted, the screen
 * layout. Every state except NOT_SUBMITTED and IDLE disables the submit button, and only
 * NOT_SUBMITTED enables it again. On SUBMITTED it cancels the scope it was given, which ends the
 * work running in that scope.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import android.view.View
import app.textfield.KeyboardUtils
import clicklisteners.DisputeFieldClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import works.temper.shiftdetail.R

internal class ProposalStateCollector(private val fragment: ShiftCheckoutDisputeFragment, private val scope: CoroutineScope) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a ProposalState throws ClassCastException here.
        when (value as CheckoutDisputeNewProposalViewModel.ProposalState) {
            // SUBMITTING sets only the submit message, while SUBMITTING_PROPOSAL below sets only
            // the proposal message; both disable the button.
            CheckoutDisputeNewProposalViewModel.ProposalState.SUBMITTING -> {
                fragment.setSubmitMessage(R.string.dispute_submitting_change, true)
                fragment.binding.submitButton.isEnabled = false
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.SUBMITTING_PROPOSAL -> {
                fragment.setProposalMessage(R.string.dispute_submitting_change, true)
                fragment.binding.submitButton.isEnabled = false
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.SUBMITTED -> {
                // Resetting errorType to GENERIC and hiding the proposal section returns the
                // screen to its submit-dispute layout, with the primary text and the secondary
                // button.
                fragment.disputeViewModel.errorType.value = ShiftCheckoutDisputeViewModel.DisputeErrorType.GENERIC
                fragment.binding.proposalBinding.proposalRoot.visibility = View.GONE
                fragment.binding.submitButton.text = fragment.getString(R.string.dispute_checkout_primary_button)
                fragment.binding.secondaryButton.visibility = View.VISIBLE
                // The submit button is rebound to DisputeFieldClickListener code 8 instead of
                // DisputeSubmitClickListener.
                KeyboardUtils.setSafeClickListener(
                    fragment.binding.submitButton,
                    DisputeFieldClickListener(fragment, 8)
                )
                // Cancelling the scope stops every coroutine in it; if this collector runs there,
                // no later states are handled.
                scope.cancel()
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.NOT_SUBMITTED ->  {
                // Both messages are switched off with false and the button is enabled again, so
                // the user can submit once more.
                fragment.setSubmitMessage(R.string.dispute_submitting_change, false)
                fragment.setProposalMessage(R.string.dispute_submitting_change, false)
                fragment.binding.submitButton.isEnabled = true
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.CONTENT_CHANGED -> {
                // Unlike NOT_SUBMITTED, this state shows the success string on both messages and
                // keeps the button disabled.
                fragment.setSubmitMessage(R.string.dispute_proposal_submitted_success, true)
                fragment.setProposalMessage(R.string.dispute_proposal_submitted_success, true)
                fragment.binding.submitButton.isEnabled = false
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.FAILED -> {
                fragment.setSubmitMessage(R.string.dispute_proposal_submitted_failed, true)
                fragment.setProposalMessage(R.string.dispute_proposal_submitted_failed, true)
                fragment.binding.submitButton.isEnabled = false
            }
            CheckoutDisputeNewProposalViewModel.ProposalState.IDLE ->  Unit
        }
    }
}
