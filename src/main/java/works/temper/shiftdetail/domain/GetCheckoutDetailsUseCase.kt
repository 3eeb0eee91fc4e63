/*
 * Loads checkout details for a match and converts the repository entity into the shift-detail
 * model, keeping the latest proposals from the worker and from the client. The result's status
 * picks the branch. On success, the data is mapped through the private extension functions, which
 * nest from details to each proposal and then to each expense deductible. Otherwise only the error
 * message is carried over.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.data.Status
import works.temper.quatavan.core.data.checkout.CheckoutDetailsEntity
import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository
import works.temper.quatavan.core.entities.ClientCompensationEntity
import works.temper.shiftdetail.data.checkout.CheckoutDetails
import works.temper.shiftdetail.data.checkout.ClientCompensationProposal
import works.temper.shiftdetail.data.checkout.Proposal

class GetCheckoutDetailsUseCase @Inject constructor(
    private val checkoutDetailsRepository: CheckoutDetailsRepository
) {
    suspend operator fun invoke(matchKey: String): Resource<CheckoutDetails> {
        val result = checkoutDetailsRepository.getCheckoutDetails(matchKey)
        // Any status other than SUCCESS becomes an error that carries the repository's message and
        // no data.
        return if (result.status == Status.SUCCESS) {
            // A null payload stays null inside the success resource instead of failing.
            Resource.success(result.data?.map())
        } else {
            Resource.error(result.message)
        }
    }

    private fun CheckoutDetailsEntity.map(): CheckoutDetails {
        return CheckoutDetails(
            latestProposalByWorker = this.latestProposalByWorker.map(),
            latestProposalByClient = this.latestProposalByClient.map()
        )
    }

    /**
     * Fields are passed by position, so their order must match Proposal's constructor: start, end,
     * break minutes, then deductibles.
     */
    private fun CheckoutDetailsEntity.ProposalEntity.map(): Proposal {
        return Proposal(
            this.start,
            this.end,
            this.totalBreakDurationInMinutes,
            this.expenseDeductibles.map { it.mapForProposal() }
        )
    }

    /**
     * The proposal's amount is the taxed amount, not any untaxed figure.
     */
    private fun ClientCompensationEntity.mapForProposal(): ClientCompensationProposal {
        return ClientCompensationProposal(
            id = this.id,
            description = this.description,
            amount = this.taxedAmount,
            currency = this.currency
        )
    }
}
