/*
 * Groups an applicant's user identifier, optional about text, age group, statistics and city.
 */
package substitution

import com.caltatro.works.substitution.domain.entities.AgeGroup

data class SubstituteApplicantProfile(
    val userUuid: String,
    val about: String?,
    val ageGroup: AgeGroup,
    val statistics: SubstituteApplicantStatistics,
    val city: String,
)
