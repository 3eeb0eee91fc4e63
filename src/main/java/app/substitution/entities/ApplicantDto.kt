/*
 * Holds one applicant as decoded from JSON by kotlinx.serialization, each snake_case key mapped to
 * its property through @SerialName.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so equality is by reference; only the two rating fields accept
 * null, and isPro is read from a differently named key.
 */
@Serializable
class ApplicantDto(
    @SerialName("user_key") val userKey: String,
    @SerialName("user_uuid") val userUuid: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("profile_photo_url") val profilePhotoUrl: String,
    @SerialName("overall_rating") val overallRating: Float?,
    @SerialName("overall_rating_count") val overallRatingCount: Int?,
    @SerialName("has_worked_at_client_before") val hasWorkedAtClientBefore: Boolean,
    @SerialName("is_in_zenlenia") val isInZenlenia: Boolean,
    @SerialName("is_temper_pro") val isPro: Boolean
)
