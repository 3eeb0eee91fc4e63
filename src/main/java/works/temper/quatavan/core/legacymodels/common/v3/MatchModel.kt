/*
 * Holds a match record as Gson reads it from JSON, with nested types for its action links, the
 * contractor's checkout, a client dispute and an invoice group. Each @SerializedName ties a
 * snake_case JSON key to a Kotlin property. Times and statuses stay raw strings and are not parsed
 * here.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a non-null type does not stop a missing key from
 * leaving null. The key "has_insurances" fills availableInsurances, and "estimated_net_earnings"
 * fills estimatedNetEarningsBasedOnPlannedHours. possibleSubstitutesCount is the only var, so it
 * is the only field that can change after parsing.
 */
data class MatchModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("client_status")
    val clientStatus: String,
    @SerializedName("contractor_status")
    val contractorStatus: String,
    @SerializedName("net_earnings_per_hour")
    val netEarningsPerHour: EarningsModel,
    @SerializedName("estimated_net_earnings")
    val estimatedNetEarningsBasedOnPlannedHours: EarningsModel?,
    @SerializedName("requested_substitute_at")
    val requestedSubstituteAt: String,
    @SerializedName("factoring_requested")
    val factoringRequested: Boolean,
    @SerializedName("scheduled_invoicing_at")
    val scheduledInvoicingAt: String?,
    @SerializedName("factoring_payment_date")
    val factoringPaymentDate: String?,
    @SerializedName("applied_with_factoring_allowed")
    val appliedWithFactoringAllowed: Boolean,
    @SerializedName("cancellation_policy")
    val cancellationPolicy: Int?,
    @SerializedName("claimed_cancellation_fee_at")
    val claimedCancellationFeeAt: String?,
    @SerializedName("is_last_minute_cancellation")
    val isLastMinuteCancellation: Boolean,
    @SerializedName("fine_removed_at")
    val fineRemovedAt: String?,
    @SerializedName("links")
    val links: Links,
    @SerializedName("checkout")
    val checkout: Checkout?,
    @SerializedName("dispute")
    val dispute: Dispute,
    @SerializedName("invoice_group")
    val invoiceGroup: InvoiceGroup?,
    @SerializedName("has_insurances")
    val availableInsurances: AvailableInsurances?,
    @SerializedName("possible_substitutes_count")
    var possibleSubstitutesCount: Int
) {
    // Each link is a plain string. Nullable entries stay null when their key is absent from the
    // JSON.
    data class Links (
        @SerializedName("contract")
        val contract: String,
        @SerializedName("shift")
        val shift: String,
        @SerializedName("requested_substitute")
        val requestedSubstitute: String?,
        @SerializedName("request_substitute")
        val requestSubstitute: String?,
        @SerializedName("cancel")
        val cancel: String?,
        @SerializedName("checkout")
        val checkout: String?,
        @SerializedName("checkout_dispute")
        val checkoutDispute: String?,
        @SerializedName("claim_cancellation_fee")
        val claimCancellationFee: String?,
        @SerializedName("did_not_work_options")
        val didNotWorkOptions: String?
    )

    // minutesBreak is a whole number of minutes. acceptedAt is nullable and stays null when its
    // key is missing.
    data class Checkout (
        @SerializedName("checkout_by_contractor_at")
        val checkoutByContractorAt: String,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("minutes_break")
        val minutesBreak: Int,
        @SerializedName("accepted_at")
        val acceptedAt: String?
    )

    // minutesBreak is Any?, so Gson's default adapter stores whatever JSON arrives: a number
    // becomes a Double and a string stays a String.
    data class Dispute (
        @SerializedName("checkout_disputed_by_client_at")
        val checkoutDisputedByClientAt: String,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("minutes_break")
        val minutesBreak: Any?
    )

    // The invoice sits one level down, so the JSON looks like {"invoice_group": {"data": {...}}}.
    data class InvoiceGroup (
        @SerializedName("data") val data: InvoiceModel?
    )
}
