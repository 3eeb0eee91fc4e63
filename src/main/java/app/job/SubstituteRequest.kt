/*
 * Substitution request for a contractor, with optional bonus, hourly and estimated net earnings,
 * and sharable link.
 */
package app.job

data class SubstituteRequest(
    val id: String,
    val substitution_bonus: Double?,
    val netEarningsPerHour: EarningsPerHour?,
    val estimatedNetEarnings: EstimatedNetEarnings?,
    val contractor: String,
    val possibleSubstituteCount: Int,
    val sharableSubstitutionLink: String?,
)
