package timeline

import app.entities.Earning

/** One step of a match's timeline on the V2 shift details: its [title], what it lists and how far along it is. */
data class TimeNode(
    val title: NodeTitle,
    val text: List<NodeItem>?,
    val iconStatus: NodeStatus,
)

/** Whether a step is done, the current one, or still to come. */
sealed interface NodeStatus

data object CompletedStatus : NodeStatus

data object ActiveStatus : NodeStatus

data object InactiveStatus : NodeStatus

sealed interface NodeTitle

data object AppliedTitle : NodeTitle

/** The report-at step, before its details are known. */
class ReportAtPlaceholder : NodeTitle

data class CheckOutTitle(val submittedAt: String?, val durationInMinutes: Int?) : NodeTitle

data class ApprovalTitle(val approvedAt: String?) : NodeTitle

data class InvoiceTitle(val hasInvoice: Boolean, val reference: String?) : NodeTitle

/** The payout, [paymentTermInDays] after the invoice, and the transfer once made. */
data class PaymentTitle(val earning: Earning?, val paymentTermInDays: Int, val transactionId: String?) : NodeTitle

sealed interface NodeItem

/** The match's id, as an application's step lists it. */
data class MatchIdItem(val value: String?) : NodeItem

/** What the check-out step needs to check out the shift. */
data class BookingItem(
    val matchId: String,
    val startsAt: String,
    val endsAt: String,
    val clientName: String,
    val clientId: String,
    val clientUuid: String,
    val factoringAllowed: Boolean,
    val earningsPerHour: Float,
    val currency: String,
    val paymentTerm: Int?,
) : NodeItem

data object ExtraItem : NodeItem
