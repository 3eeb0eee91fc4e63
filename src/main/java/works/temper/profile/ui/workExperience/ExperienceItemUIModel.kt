/*
 * One work-experience list entry with display strings; isPresent marks an ongoing role.
 */
package works.temper.profile.ui.workExperience

internal data class ExperienceItemUIModel(
        val categories: String,
        val company: String,
        val roles: String,
        val from: String,
        val to: String,
        val isPresent: Boolean = false
) : ExperienceUIModel()
