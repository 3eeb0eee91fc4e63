/*
 * Describes experience in one job category: its name, an optional badge, a rating with its count,
 * and the endorsed skills.
 */
package profile2

import com.caltatro.works.substitution.domain.entities.JobCategoryBadge

data class FreeflexerProfileTemperExperienceUiModel(
    val jobCategoryName: String,
    val badgeType: JobCategoryBadge?,
    val rating: Float,
    val ratingCount: Int,
    val endorsedSkills: ArrayList<EndorsedSkillUiModel>
)
