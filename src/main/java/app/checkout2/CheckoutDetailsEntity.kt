/*
 * Models a checkout's status string together with the latest proposal from the worker and from the
 * client, as a kotlinx.serialization type whose snake_case keys map onto camelCase properties.
 */
package app.checkout2

import serializers.OffsetDateTimeSerializer
import entities.ExpenseDeductible
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin class name, identifies this type, so moving or renaming
 * the class keeps its serialized name.
 */
@Serializable
@SerialName("works.temper.quatavan.core.data.checkout.CheckoutDetailsEntity")
data class CheckoutDetailsEntity(
    @SerialName("status")
    val status: String,
    @SerialName("latest_proposal_by_worker")
    val latestProposalByWorker: ProposalEntity,
    @SerialName("latest_proposal_by_client")
    val latestProposalByClient: ProposalEntity,
) {

    /**
     * No property has a default, so decoding fails when any key is absent, including start and
     * end, which keep their property names as keys.
     */
    @Serializable
    @SerialName("works.temper.quatavan.core.data.checkout.CheckoutDetailsEntity.ProposalEntity")
    data class ProposalEntity(

        @Serializable(with = OffsetDateTimeSerializer::class)
        val start: OffsetDateTime,

        @Serializable(with = OffsetDateTimeSerializer::class)
        val end: OffsetDateTime,

        @SerialName("total_break_duration_in_minutes")
        val totalBreakDurationInMinutes: Int,

        @SerialName("expense_deductibles")
        val expenseDeductibles: List<ExpenseDeductible>,

        @SerialName("responded_at")
        @Serializable(with = OffsetDateTimeSerializer::class)
        val respondedAt: OffsetDateTime,
    )
}
