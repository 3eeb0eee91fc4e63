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

        // The application uuid is taken from the match key, not from the applicant.
        // isTemperWorksEndorsed mirrors zenlenia membership. No applications yield an empty list.
        return result.map {
            SubstitutionApplication(
                uuid = it.matchKey,
                substituteApplicantUserKey = it.applicant.userKey,
                substituteApplicantUserUuid = it.applicant.userUuid,
                firstName = it.applicant.firstName,
                lastName = it.applicant.lastName,
                profilePicture = it.applicant.profilePhotoUrl,
                overallRating = it.applicant.overallRating,
                overallRatingCount = it.applicant.overallRatingCount,
                hasAlreadyWorkedAtClient = it.applicant.hasWorkedAtClientBefore,
                isTemperPro = it.applicant.isTemperPro,
                isTemperWorksEndorsed = it.applicant.isInZenlenia,
            )
        }
    }
}
