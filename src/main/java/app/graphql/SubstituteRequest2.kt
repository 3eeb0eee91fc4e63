/*
 * Holds one substitute request with the fields selected for it in the getMatchDetails query:
 * earnings amounts, timestamps, flags, counts and the contractor. Fields the server may leave
 * empty are nullable. The id, both earnings amounts, both factoring flags, cancellationPolicy and
 * contractor are required.
 */
package app.graphql

import java.time.OffsetDateTime

data class SubstituteRequest2(
  val id: String,
  val netEarningsPerHour: NetEarningsPerHourAmount,
  val estimatedNetEarnings: EstimatedNetEarningsAmount,
  val requestedSubstituteAt: OffsetDateTime?,
  val substitutionBonus: Double?,
  val factoringRequested: Boolean,
  val appliedWithFactoringAllowed: Boolean,
  val cancellationPolicy: Int,
  val claimedCancellationFeeAt: OffsetDateTime?,
  val isLastMinuteCancellation: Boolean?,
  val possibleSubstituteCount: Int?,
  val shareableSubstitutionLink: String?,
  val fineRemovedAt: OffsetDateTime?,
  val contractor: Contractor
) {
  /**
   * Prints the snake_case field names and the name Substitute_request, so log output lines up with
   * the query text rather than the Kotlin names.
   */
  override fun toString(): String =
      "Substitute_request(id=$id, net_earnings_per_hour=$netEarningsPerHour, estimated_net_earnings=$estimatedNetEarnings, requested_substitute_at=$requestedSubstituteAt, substitution_bonus=$substitutionBonus, factoring_requested=$factoringRequested, applied_with_factoring_allowed=$appliedWithFactoringAllowed, cancellation_policy=$cancellationPolicy, claimed_cancellation_fee_at=$claimedCancellationFeeAt, is_last_minute_cancellation=$isLastMinuteCancellation, possible_substitute_count=$possibleSubstituteCount, shareable_substitution_link=$shareableSubstitutionLink, fine_removed_at=$fineRemovedAt, contractor=$contractor)"
}
