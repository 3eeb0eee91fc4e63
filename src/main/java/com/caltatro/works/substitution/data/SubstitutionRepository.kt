package com.caltatro.works.substitution.data

import api.SubstituteApiClient
import substitution.SubstitutionApplication

class SubstitutionRepository(
    private val api: SubstituteApiClient,
) {
    suspend fun getSubstitutionApplications(
        substitutionUuid: String,
    ): List<SubstitutionApplication> {
        val result = api.getSubstitutionApplications(substitutionUuid)

        // The application id is taken from the match key, not from the applicant.
        // isTemperWorksEndorsed mirrors zenlenia membership. No applications yield an empty list.
        return result.map {
            SubstitutionApplication(
                matchId = it.matchKey,
                userKey = it.applicant.userKey,
                userUuid = it.applicant.userUuid,
                firstName = it.applicant.firstName,
                lastName = it.applicant.lastName,
                profilePhotoUrl = it.applicant.profilePhotoUrl,
                overallRating = it.applicant.overallRating,
                overallRatingCount = it.applicant.overallRatingCount,
                hasWorkedAtClientBefore = it.applicant.hasWorkedAtClientBefore,
                isTemperPro = it.applicant.isPro,
                isInZenlenia = it.applicant.isInZenlenia,
            )
        }
    }

    suspend fun acceptSubstitutionApplication(originalMatchKey: String, applicantMatchKey: String) =
        api.acceptSubstitutionApplication(originalMatchKey, applicantMatchKey)

    /** The worker keeps the shift: the open substitution request on [matchKey] is withdrawn. */
    suspend fun cancelRequest(matchKey: String) = api.cancelSubstitutionRequest(matchKey)
}
