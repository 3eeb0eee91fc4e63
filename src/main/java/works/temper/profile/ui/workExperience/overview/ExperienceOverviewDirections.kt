/*
 * A sealed set of outcomes for the experience overview, so a when expression over them needs no
 * else branch.
 */
package works.temper.profile.ui.workExperience.overview

import works.temper.profile.data.model.WorkExperience

sealed class ExperienceOverviewDirections {
    object AddExperience : ExperienceOverviewDirections()
    /**
     * The only case that carries data: the experience it refers to.
     */
    data class EditExperience(val experience: WorkExperience) : ExperienceOverviewDirections()
    object Completed : ExperienceOverviewDirections()
    object Back : ExperienceOverviewDirections()
}
