package com.caltatro.works.shiftdetail.data.entities

import app.dto.MatchReceipt
import app.shiftdetail.model.ShiftStatus2
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import shiftdetail.data.entities.EarningsDto

/** The worker's match on a shift (`api/v3/shifts/{id}/my-match`), as the V2 shift details read it. */
@Serializable
data class MatchDto(
    val id: String,
    val status: ShiftStatus2,
    @SerialName("contractor_status") val contractorStatus: ContractorStatus,
    @SerialName("net_earnings_per_hour") val earningPerHour: EarningsDto,
    @SerialName("estimated_net_earnings") val earningEstimation: EarningsDto? = null,
    @SerialName("checkout") val checkOut: CheckoutDto? = null,
    @SerialName("invoice_group") val receipt: MatchReceipt<ReceiptDto>? = null,
    @SerialName("invoice_reference") val invoiceReference: String? = null,
) {
    /** The worker's side of the match. */
    @Serializable
    enum class ContractorStatus {
        @SerialName("applied") APPLIED,
        @SerialName("accepted") ACCEPTED,
        @SerialName("confirmed") CONFIRMED,
        @SerialName("checked_in") CHECKED_IN,
        @SerialName("checked_out") CHECKED_OUT,
        @SerialName("completed") COMPLETED,
    }

    /** The worker's checkout: when they sent it, the times and break they worked, and when the client accepted it. */
    @Serializable
    data class CheckoutDto(
        @SerialName("checkout_by_contractor_at") val submittedAt: String,
        @SerialName("start_at") val startAt: String,
        @SerialName("end_at") val endAt: String,
        @SerialName("minutes_break") val minutesBreak: Int,
        @SerialName("accepted_at") val approvedAt: String?,
    ) {
        /** The minutes worked, the break left out. */
        val duration: Int
            get() = Duration.between(OffsetDateTime.parse(startAt), OffsetDateTime.parse(endAt)).toMinutes().toInt() - minutesBreak
    }

    /** The match's invoice and its payout. */
    @Serializable
    data class ReceiptDto(
        val id: String?,
        @SerialName("invoice_id") val invoiceId: String?,
        @SerialName("transaction_id") val transactionId: String?,
        val payout: EarningsDto?,
    )
}
