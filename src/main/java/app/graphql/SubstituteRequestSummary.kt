/*
 * Carries the same substitute request fields as SubstituteRequest but uses different types for the
 * pay and contractor values. The bonus, count and link may be null.
 */
package app.graphql

data class SubstituteRequestSummary(
	val id: String,
	val substitutionBonus: Double?,
	val possibleSubstituteCount: Int?,
	val shareableSubstitutionLink: String?,
	val netEarningsPerHour: HourlyEarnings,
	val estimatedNetEarnings: NetEarningsEstimate,
	val contractor: ContractorName
) {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		// The label is Substitute_request, the same as SubstituteRequest, so printed output does
		// not show which class it came from.
		return "Substitute_request(id=$id, substitution_bonus=$substitutionBonus, possible_substitute_count=$possibleSubstituteCount, shareable_substitution_link=$shareableSubstitutionLink, net_earnings_per_hour=$netEarningsPerHour, estimated_net_earnings=$estimatedNetEarnings, contractor=$contractor)"
	}

}
