/*
 * Holds one match decoded with kotlinx.serialization, plus nested types for its checkout, action
 * links, dispute and invoice group. Timestamps stay as raw strings, so any date parsing happens
 * where they are read.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class MatchModel(
	val id: String,
	val status: String,
	val clientStatus: String,
	val contractorStatus: String,
	val netEarningsPerHour: EarningsModel,
	val estimatedNetEarningsBasedOnPlannedHours: EarningsModel?,
	val requestedSubstituteAt: String?,
	val factoringRequested: Boolean,
	val scheduledInvoicingAt: String?,
	val factoringPaymentDate: String?,
	val appliedWithFactoringAllowed: Boolean,
	val cancellationPolicy: Int?,
	val claimedCancellationFeeAt: String?,
	val isLastMinuteCancellation: Boolean,
	val fineRemovedAt: String?,
	val links: Links,
	val checkout: Checkout?,
	val dispute: Dispute?,
	val invoiceGroup: InvoiceGroup?,
	val availableInsurances: AvailableInsurances?,
	val possibleSubstitutesCount: Int?
) {
	/**
	 * Break minutes are a plain Int here, whereas Dispute keeps the same value as a raw JSON
	 * primitive.
	 */
	@Serializable
	data class Checkout(
		val checkoutByContractorAt: String,
		val startAt: String,
		val endAt: String,
		val minutesBreak: Int,
		val acceptedAt: String?
	)

	/**
	 * Only shift is non-null, so a decoded match always has a shift link, while each action link
	 * may be null.
	 */
	@Serializable
	data class Links(
		val contract: String?,
		val shift: String,
		@SerialName("requested_substitute")
		val requestedSubstitute: String?,
		@SerialName("request_substitute")
		val requestSubstitute: String?,
		val cancel: String?,
		val checkout: String?,
		@SerialName("checkout_dispute")
		val checkoutDispute: String?,
		@SerialName("claim_cancellation_fee")
		val claimCancellationFee: String?,
		@SerialName("did_not_work_options")
		val didNotWorkOptions: String?
	)

	/**
	 * Keeping minutesBreak as a JsonPrimitive lets it hold a number or a quoted string, so callers
	 * must convert it themselves.
	 */
	@Serializable
	data class Dispute(
		@SerialName("checkout_disputed_by_client_at")
		val checkoutDisputedByClientAt: String,
		@SerialName("start_at")
		val startAt: String,
		@SerialName("end_at")
		val endAt: String,
		@SerialName("minutes_break")
		val minutesBreak: JsonPrimitive?
	)

	/**
	 * The invoice sits under a data key, so an invoice group whose data is null differs from a
	 * null invoiceGroup.
	 */
	@Serializable
	data class InvoiceGroup(
		val data: InvoiceModel?
	)
}
