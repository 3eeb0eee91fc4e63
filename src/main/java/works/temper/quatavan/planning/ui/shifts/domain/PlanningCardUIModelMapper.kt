/*
 * Turns a PlanningMatch into the PlanningCardUIModel shown on a planning card. The match status
 * picks a PlanningCardStatus. COMPLETED, CANCELLED and the claimed-cancellation-fee status are
 * split further by payment or fine state. That status then decides which shift detail action the
 * card opens. Amounts take two forms: the hourly net rate for applied and hired matches, and a
 * total earned for compensation and payments.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import javax.inject.Inject

import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardStatus
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.quatavan.core.ext.calculateDiffMinutes
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.quatavan.core.util.DateTimeUtils
import works.temper.quatavan.planning.ui.shifts.data.MatchStatus
import works.temper.quatavan.planning.ui.shifts.data.PAYMENT_STATE
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatch

class PlanningCardUIModelMapper @Inject constructor() {

    /**
     * The status is computed first because getActionByStatus depends on it.
     */
    operator fun invoke(match: PlanningMatch): PlanningCardUIModel {
        val planningCardStatus = getPlanningCardStatus(match)
        val action = getActionByStatus(planningCardStatus, match)
        return PlanningCardUIModel(
            clientImage = match.shift.job.client.photo ?: "",
            clientName = match.shift.job.client.name,
            planningCardStatus = planningCardStatus,
            duration = DateTimeUtils.getShiftDateAsString(
                match.shift.startsAt,
                match.shift.endsAt
            ),
            action = action
        )
    }

    /**
     * Any MatchStatus value not listed here reaches the else and throws a RuntimeException
     * carrying the whole match, so each supported status needs its own branch.
     */
    private fun getPlanningCardStatus(model: PlanningMatch): PlanningCardStatus =
        when (model.status) {
            // APPLIED and HIRED show the hourly net rate as is, not a total for the shift.
            MatchStatus.APPLIED -> PlanningCardStatus.Applied(
                jobCategory = model.shift.job.category,
                amount = model.netEarningsPerHour.let {
                    CurrencyFormatter.format(
                        currency = it.currency,
                        amount = it.amount
                    )
                }
            )
            MatchStatus.HIRED -> PlanningCardStatus.Hired(
                jobCategory = model.shift.job.category,
                amount = model.netEarningsPerHour.let {
                    CurrencyFormatter.format(
                        currency = it.currency,
                        amount = it.amount
                    )
                }
            )
            MatchStatus.CANCELLED_BY_CLIENT -> PlanningCardStatus.CancelledByClient
            // Refined by fineState into a claim under review, compensation paid, or a plain client
            // cancellation.
            MatchStatus.CANCELLED_BY_CLIENT_CLAIMED_CANCELLATION_FEE -> getForCancelledByClientClaimedCancellationFee(
                model
            )

            MatchStatus.REQUESTED_SUBSTITUTE -> PlanningCardStatus.RequestedSubstitute
            MatchStatus.SUBSTITUTED -> PlanningCardStatus.SubstitutedBy(model.substitutedBy)

            MatchStatus.CHECKOUT_PENDING -> PlanningCardStatus.WaitingForCheckout
            MatchStatus.COMPLETED -> getForCompletedStatus(model)

            // Refined by fineState; only the two no-show fine states change the card.
            MatchStatus.CANCELLED -> getForCancelled(model)

            MatchStatus.NO_SHOW_DISPUTE_AWAITING_WORKER_RESPONSE -> PlanningCardStatus.NoShowClaim
            MatchStatus.NO_SHOW_DISPUTE_AWAITING_CLIENT_RESPONSE -> PlanningCardStatus.NoShowDispute
            MatchStatus.NO_SHOW_DISPUTE_COMPLETED -> PlanningCardStatus.CompletedNoShowDispute

            else -> throw (RuntimeException("PlanningCardStatus not supported $model"))
        }

    /**
     * Any fineState other than the two listed falls back to CancelledByClient instead of throwing.
     */
    private fun getForCancelledByClientClaimedCancellationFee(model: PlanningMatch) =
        when (model.fineState) {
            PAYMENT_STATE.LOOKING_INTO_CLAIM -> PlanningCardStatus.LookingIntoClaim
            // The currency always comes from netEarningsPerHour, even though the amount is a total
            // rather than an hourly rate.
            PAYMENT_STATE.LAST_MINUTE_CLIENT_CANCELLATION_COMPENSATION_PAID -> PlanningCardStatus.Compensation(
                amount = model.netEarningsPerHour.let {
                    CurrencyFormatter.format(
                        currency = it.currency,
                        amount = model.calculateTotalEarnings()
                    )
                }
            )
            else -> PlanningCardStatus.CancelledByClient
        }

    /**
     * Unlike the cancellation mappers, this one has no fallback: a completed match in any other
     * paymentState throws.
     */
    private fun getForCompletedStatus(model: PlanningMatch) =
        when (model.paymentState) {
            PAYMENT_STATE.CREATING_INVOICE -> PlanningCardStatus.CreatingInvoice
            // The amount comes from calculateTotalEarnings. For example, a paidAmount of 48.0 is
            // shown as is, and the rate and times are ignored. Without one, the rate is multiplied
            // by calculateDiffMinutes over the checkout times, with shift times filling in any
            // missing end.
            PAYMENT_STATE.READY_TO_BE_PAID -> PlanningCardStatus.UpcomingPayment(
                amount = model.netEarningsPerHour.let {
                    CurrencyFormatter.format(
                        currency = it.currency,
                        amount = model.calculateTotalEarnings()
                    )
                }
            )
            PAYMENT_STATE.PAID -> PlanningCardStatus.Paid(
                amount = model.netEarningsPerHour.let {
                    CurrencyFormatter.format(
                        currency = it.currency,
                        amount = model.calculateTotalEarnings()
                    )
                }
            )
            else -> throw (RuntimeException("PlanningCardStatus not supported $model"))
        }

    /**
     * NO_SHOW_FINE_REMOVED maps to NoShow and NO_SHOW_FINE_PAID to NoShowFine. Every other
     * fineState shows as a client cancellation.
     */
    private fun getForCancelled(model: PlanningMatch) =
        when (model.fineState) {
            PAYMENT_STATE.NO_SHOW_FINE_REMOVED -> PlanningCardStatus.NoShow
            PAYMENT_STATE.NO_SHOW_FINE_PAID -> PlanningCardStatus.NoShowFine
            else -> PlanningCardStatus.CancelledByClient
        }

    // Uses the paid amount if known, otherwise the checkout times (or the shift times when missing).
    private fun PlanningMatch.calculateTotalEarnings(): Double =
        paidAmount ?: (
            this.netEarningsPerHour.amount * (checkoutStartAt ?: shift.startsAt).calculateDiffMinutes(checkoutEndAt ?: shift.endsAt)
            )

    /**
     * Only Applied cards open OpenShiftDetail. Every other status, Hired included, opens the
     * legacy screen, and both actions carry the same matchId and shiftId.
     */
    private fun getActionByStatus(status: PlanningCardStatus, model: PlanningMatch): Action =
        if (status is PlanningCardStatus.Applied) Action.OpenShiftDetail(
            matchId = model.matchId,
            shiftId = model.shift.id
        )
        else Action.OpenShiftDetailLegacy(
            matchId = model.matchId,
            shiftId = model.shift.id
        )
}
