/*
 * Experience in one job category: its badge, a nullable rating beside a non-null rating count, and
 * endorsed skills.
 */
package substitution

import jobcategory.JobCategory

import com.caltatro.works.substitution.domain.entities.JobCategoryBadge

data class SubstituteApplicantTemperExperience(
    val jobCategory: JobCategory,
    val jobCategoryBadge: JobCategoryBadge,
    val rating: Float?,
    val ratingCount: Int,
    val endorsedSkills: List<EndorsedSkill>,
)
