/*
 * Carries an applicant's profile decoded from JSON; lacking @SerialName, its keys must match the
 * camelCase property names.
 */
package app.substitution.entities

import kotlinx.serialization.Serializable

/**
 * Only about may be null.
 */
@Serializable
data class SubstituteApplicantProfileDto(
    val userUuid: String,
    val about: String?,
    val ageGroup: String,
    val statistics: StatisticsDto,
    val address: SubstituteApplicantProfileAddressDto
)
