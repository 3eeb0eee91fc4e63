/*
 * Holds one substitute request for a shift: its bonus, the number of possible substitutes, a share
 * link, net pay figures and the contractor. The bonus, count and link may be null.
 */
package app.graphql

data class SubstituteRequest(
	val id: String,
	val substitutionBonus: Double?,
	val possibleSubstituteCount: Int?,
	val shareableSubstitutionLink: String?,
	val netEarningsPerHour: NetEarningsPerHour2,
	val estimatedNetEarnings: EstimatedNetEarnings2,
	val contractor: ContractorSummary
) {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		// Prints the same text as SubstituteRequestSummary, so the two are told apart only by
		// their nested value types.
		return "Substitute_request(id=$id, substitution_bonus=$substitutionBonus, possible_substitute_count=$possibleSubstituteCount, shareable_substitution_link=$shareableSubstitutionLink, net_earnings_per_hour=$netEarningsPerHour, estimated_net_earnings=$estimatedNetEarnings, contractor=$contractor)"
	}

}
