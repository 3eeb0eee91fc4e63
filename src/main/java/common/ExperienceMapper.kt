/*
 * Converts a substitute applicant's platform experience and outside work history into profile UI
 * models, one call per entry. Nested lists are mapped element by element into new ArrayLists, so
 * the UI models never hold the applicant's own list objects.
 */
package common

import profile2.EndorsedSkillUiModel
import profile2.FreeflexerProfileTemperExperienceUiModel
import profile2.JobCategoryUiModel
import profile2.ProfileWorkExperienceUiModel
import substitution.SubstituteApplicantTemperExperience
import substitution.SubstituteApplicantWorkExperience

/** Maps an applicant's experience to the rows of their profile. */
object ExperienceMapper {
    /** An experience without ratings shows 0; a skill without a count, 0 endorsements. */
    fun mapTemperExperience(experience: SubstituteApplicantTemperExperience) = FreeflexerProfileTemperExperienceUiModel(
        jobCategoryName = experience.jobCategory.name,
        badgeType = experience.jobCategoryBadge,
        rating = experience.rating ?: 0f,
        ratingCount = experience.ratingCount,
        endorsedSkills = ArrayList(experience.endorsedSkills.map { EndorsedSkillUiModel(it.name, it.numberOfPositiveEndorsements ?: 0) }),
    )

    /**
     * Company name and period are copied as they are, and each job category keeps only its name,
     * in the same order.
     */
    fun mapWorkExperience(experience: SubstituteApplicantWorkExperience) = ProfileWorkExperienceUiModel(
        companyName = experience.companyName,
        from = experience.from,
        till = experience.till,
        jobCategories = ArrayList(experience.jobCategories.map { JobCategoryUiModel(it.name) }),
    )
}
