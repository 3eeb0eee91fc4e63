/*
 * Fetches a substitute applicant's profile, their experience at Temper and their other work
 * experience through SubstituteApiClient, and maps each response into substitution domain objects.
 * Each suspend method makes one API call and then converts the result. The two experience methods
 * localize job category names through ProfileMapper, and skill names through LocaleNameFormatter,
 * using appContext's current language and the settings' ISO alpha-2 country code.
 */
package com.caltatro.works.substitution.data

import api.SubstituteApiClient
import app.AppContext
import com.caltatro.works.substitution.domain.entities.AgeGroup
import com.caltatro.works.substitution.domain.entities.JobCategoryBadge
import settings.FlexpoolSettings as ZenleniaSettings
import app.textfield.LocaleNameFormatter
import app.textfield.ProfileMapper
import substitution.EndorsedSkill
import substitution.SubstituteApplicantProfile
import substitution.SubstituteApplicantStatistics
import substitution.SubstituteApplicantTemperExperience
import substitution.SubstituteApplicantWorkExperience

class SubstituteApplicantProfileRepository(
    private val api: SubstituteApiClient,
    private val zenleniaSettings: ZenleniaSettings,
    private val appContext: AppContext
) {
    /**
     * The profile is keyed by the substitution UUID, while both experience lookups below take a
     * match UUID.
     */
    suspend fun getSubstituteApplicantProfile(
        substitutionUuid: String,
        substituteApplicantUuid: String,
    ): SubstituteApplicantProfile {
        val result =
            api.getSubstituteApplicantProfile(substitutionUuid, substituteApplicantUuid)

        // An age group key missing from AgeGroup's key map throws IllegalArgumentException, so the
        // whole profile call fails rather than returning a default.
        return SubstituteApplicantProfile(
            userUuid = result.userUuid,
            about = result.about,
            ageGroup = AgeGroup.getKeyMap()[result.ageGroup]
                ?: throw IllegalArgumentException("Invalid age group"),
            statistics = SubstituteApplicantStatistics(
                attendance = result.statistics.attendance,
                punctuality = result.statistics.punctuality,
                substitutionRate = result.statistics.substitutionRate
            ),
            city = result.address.city
        )
    }

    /**
     * Language and country are read again for every job category and skill, so they reflect the
     * app state at mapping time.
     */
    suspend fun getSubstituteApplicantTemperExperience(
        matchUuid: String,
        substituteApplicantUuid: String,
    ): List<SubstituteApplicantTemperExperience> {
        val result =
            api.getSubstituteApplicantExperienceAtTemper(
                matchUuid,
                substituteApplicantUuid
            )

        // Entries map one to one in response order, and an empty response list gives an empty
        // result.
        return result.temperExperience.map {
            // An unknown badge key throws and aborts the whole list. A skill name falls back to
            // defaultName when the formatter returns null.
            SubstituteApplicantTemperExperience(
                jobCategory = ProfileMapper.mapJobCategory(
                    it.jobCategory, appContext.currentLanguage(),
                    zenleniaSettings.getCountryCodeIsoAlpha2(),
                ),
                jobCategoryBadge = JobCategoryBadge.getKeyMap()[it.jobCategoryBadge]
                    ?: throw IllegalArgumentException("Invalid job category badge"),
                rating = it.ratings.rating,
                ratingCount = it.ratings.ratingCount,
                endorsedSkills = it.endorsedSkills.map { endorsedSkill ->
                    EndorsedSkill(
                        name = LocaleNameFormatter.format(
                            appContext.currentLanguage(),
                            zenleniaSettings.getCountryCodeIsoAlpha2(),
                            endorsedSkill.name,
                        ) ?: endorsedSkill.defaultName,
                        numberOfPositiveEndorsements = endorsedSkill.positiveEndorsements
                    )
                }
            )
        }
    }

    suspend fun getSubstituteApplicantWorkExperience(
        matchUuid: String,
        substituteApplicantUuid: String,
    ): List<SubstituteApplicantWorkExperience> {
        val result =
            api.getSubstituteApplicantOtherExperience(
                matchUuid,
                substituteApplicantUuid
            )

        // Each job category of an entry is localized with the same language and country. The from
        // and till values are copied unchanged.
        return result.workExperience.map {
            SubstituteApplicantWorkExperience(
                companyName = it.companyName,
                from = it.period.from,
                till = it.period.till,
                jobCategories = it.jobCategories.map { jobCategory ->
                    ProfileMapper.mapJobCategory(
                        jobCategory, appContext.currentLanguage(),
                        zenleniaSettings.getCountryCodeIsoAlpha2(),
                    )
                }
            )
        }
    }
}
