/*
 * Models each status a planning card can show as a sealed hierarchy, where every case passes a
 * localisation string resource and a design-system colour resource to the shared constructor.
 * Cases that carry data, such as amounts, a job category or a substitute name, are data classes,
 * and fixed cases are singleton objects. A consumer can read textResId and colorResId from any
 * case, then match on the case with an exhaustive when to reach its extra fields.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import works.temper.localisation.R
import works.temper.designsystem.R as DesignSystemR

/**
 * Both IDs are fixed per case at construction, so every instance of a case shows the same text and
 * colour whatever its fields hold.
 */
sealed class PlanningCardStatus(
    val textResId: Int,
    val colorResId: Int,
) {
    /**
     * Applied and Hired pass identical resources, so only the case type tells them apart.
     */
    data class Applied(
        val jobCategory: String,
        val amount: String,
    ) : PlanningCardStatus(R.string.application_job_detail, DesignSystemR.color.S500)
    object CancelledByClient : PlanningCardStatus(R.string.cancelled_by_client, DesignSystemR.color.F600)
    data class Compensation(
        val amount: String,
    ) : PlanningCardStatus(R.string.paid_compensation_status, DesignSystemR.color.P900)
    object CompletedNoShowDispute : PlanningCardStatus(R.string.shift_status_completed, DesignSystemR.color.P900)
    object CreatingInvoice : PlanningCardStatus(R.string.creating_invoice, DesignSystemR.color.S500)
    data class Hired(
        val jobCategory: String,
        val amount: String,
    ) : PlanningCardStatus(R.string.application_job_detail, DesignSystemR.color.S500)
    object LookingIntoClaim : PlanningCardStatus(R.string.looking_into_claim, DesignSystemR.color.C500)
    object NoShow : PlanningCardStatus(R.string.no_show, DesignSystemR.color.C600)
    object NoShowClaim : PlanningCardStatus(R.string.shift_status_no_show_claim, DesignSystemR.color.C600)
    object NoShowDispute : PlanningCardStatus(R.string.shift_status_no_show_dispute, DesignSystemR.color.C600)
    object NoShowFine : PlanningCardStatus(R.string.no_show_fine, DesignSystemR.color.C600)
    object NotChosen : PlanningCardStatus(R.string.not_chosen, DesignSystemR.color.F600)
    data class Paid(
        val amount: String,
    ) : PlanningCardStatus(R.string.paid_status, DesignSystemR.color.P900)
    object RequestedSubstitute : PlanningCardStatus(R.string.substitute_requested, DesignSystemR.color.C600)
    /**
     * substituteName is the only nullable field here, so consumers must handle a missing name.
     */
    data class SubstitutedBy(
        val substituteName: String?,
    ) : PlanningCardStatus(R.string.substituted_by, DesignSystemR.color.P900)

    data class UpcomingPayment(
        val amount: String,
    ) : PlanningCardStatus(R.string.upcoming_payment, DesignSystemR.color.S500)

    object WaitingForCheckout : PlanningCardStatus(R.string.waiting_for_checkout_approval, DesignSystemR.color.C600)
}
