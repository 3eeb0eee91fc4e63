/*
 * AvailableInsurancesCompanion subtype carrying the selected application index, match id and user
 * uuid.
 */
package app.substitution

data class NavigateToSubstituteApplicantsScreen(
    val selectedApplicationIndex: Int,
    val matchId: String,
    val userUuid: String,
): AvailableInsurancesCompanion()
