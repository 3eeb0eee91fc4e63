/*
 * Declares the substitution calls as suspend functions that return the server's DTOs. Four of the
 * six take both the applicant's user id and the match key. The one-key calls line up with
 * SingleParamRequest's two variants (applications list, cancel), and the two-key ones with
 * TwoParamRequest's four.
 */
package api

import app.substitution.entities.SubstituteApplicantExperienceAtTemperDto
import app.substitution.entities.SubstituteApplicantOtherExperienceDto
import app.substitution.entities.SubstituteApplicantProfileDto
import app.substitution.entities.SubstitutionApplicationDto

/** The substitution calls of the worker API; SubstitutionApiImpl sends them through Ktorfit. */
interface SubstituteApiClient {
    suspend fun acceptSubstitutionApplication(userUuid: String, matchKey: String)
    suspend fun cancelSubstitutionRequest(matchKey: String)
    suspend fun getSubstituteApplicantExperienceAtTemper(userUuid: String, matchKey: String): SubstituteApplicantExperienceAtTemperDto
    suspend fun getSubstituteApplicantOtherExperience(userUuid: String, matchKey: String): SubstituteApplicantOtherExperienceDto
    suspend fun getSubstituteApplicantProfile(userUuid: String, matchKey: String): SubstituteApplicantProfileDto
    suspend fun getSubstitutionApplications(userUuid: String): List<SubstitutionApplicationDto>
}
