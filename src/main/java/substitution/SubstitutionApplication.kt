/*
 * One applicant on a match: identifiers, name, photo URL, nullable overall rating and count, and
 * three boolean flags.
 */
package substitution

data class SubstitutionApplication(
    val matchId: String,
    val userKey: String,
    val userUuid: String,
    val firstName: String,
    val lastName: String,
    val profilePhotoUrl: String,
    val overallRating: Float?,
    val overallRatingCount: Int?,
    val hasWorkedAtClientBefore: Boolean,
    val isInZenlenia: Boolean,
    val isTemperPro: Boolean,
)
