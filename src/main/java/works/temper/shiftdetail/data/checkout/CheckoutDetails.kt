/*
 * Holds the worker's and the client's proposals side by side for checkout.
 */
package works.temper.shiftdetail.data.checkout

data class CheckoutDetails(
    val latestProposalByWorker: Proposal,
    val latestProposalByClient: Proposal,
)
