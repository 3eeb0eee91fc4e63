/*
 * Pairs a match key with its applicant, both decoded from JSON.
 */
package app.substitution.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubstitutionApplicationDto(
    @SerialName("match_key") val matchKey : String,
    val applicant: ApplicantDto,
)
