/*
 * Describes a checkout's status together with the latest proposal from the worker and the latest
 * from the client, as read from JSON. Both proposals share the nested ProposalEntity shape.
 */
package works.temper.quatavan.core.data.checkout

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

import works.temper.quatavan.core.entities.ClientCompensationEntity

data class CheckoutDetailsEntity(
    @SerializedName("status")
    val status: String,
    @SerializedName("latest_proposal_by_worker")
    val latestProposalByWorker: ProposalEntity,
    @SerializedName("latest_proposal_by_client")
    val latestProposalByClient: ProposalEntity,
) {
    /**
     * A proposal's start and end times, its total break in minutes, its expense deductibles and
     * when it was responded to.
     */
    data class ProposalEntity(
        @SerializedName("start")
        val start: OffsetDateTime,
        @SerializedName("end")
        val end: OffsetDateTime,
        @SerializedName("total_break_duration_in_minutes")
        val totalBreakDurationInMinutes: Int,
        @SerializedName("expense_deductibles")
        val expenseDeductibles: List<ClientCompensationEntity>,
        @SerializedName("responded_at")
        val respondedAt: OffsetDateTime,
    )
}
