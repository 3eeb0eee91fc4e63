/*
 * Holds the header data for one profile: identifiers, name, photo, overall rating with its count,
 * prior work at the client, status flags and whether each swipe direction is enabled.
 */
package profile2

data class FreeflexerProfileInfoUiModel(
    val matchId: String,
    val userKey: String,
    val userUuid: String,
    val firstName: String,
    val lastName: String,
    val profilePhotoUrl: String,
    val overallRating: Float,
    val overallRatingCount: Int,
    val hasWorkedAtClientBefore: Boolean,
    val isInZenlenia: Boolean,
    val isTemperPro: Boolean,
    val isLeftSwipeEnabled: Boolean,
    val isRightSwipeEnabled: Boolean
)
