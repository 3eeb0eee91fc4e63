package app.shiftdetail.model

import app.entities.Earning
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeline.TimeNode

/** A shift's details as the V2 page shows them; [detailsReference] is the shift's id. */
data class ShiftDetailsResult(
    val detailsReference: String,
    val jobId: String,
    val status: ShiftDetailStatus,
    val earnings: EarningsSummary,
    val timeline: List<TimeNode>,
)

/** The page's summary: the job, where and when, and what it pays; [distance] in km from the worker's search location. */
data class EarningsSummary(
    val categoryName: String,
    val distance: Double?,
    val heroImage: String?,
    val title: String,
    val startsAt: String,
    val endsAt: String,
    val earningPerHour: Earning,
    val earningEstimation: Earning?,
)

/** Where the worker's match stands, as the page names it. */
sealed interface ShiftDetailStatus

data object AppliedStatus : ShiftDetailStatus

data object AcceptedStatus : ShiftDetailStatus

data object CheckoutStatus : ShiftDetailStatus

data object CheckoutPendingStatus : ShiftDetailStatus

data object CompletedStatus : ShiftDetailStatus

data object CompletedWithoutReceiptStatus : ShiftDetailStatus

/** The match's status as the server sends it. */
@Serializable
enum class ShiftStatus2 {
    @SerialName("accepted") ACCEPTED,
    @SerialName("hired") HIRED,
    @SerialName("checkout") CHECKOUT,
    @SerialName("checkout_pending") CHECKOUT_PENDING,
    @SerialName("completed") COMPLETED,
    @SerialName("applied") APPLIED,
}
