/*
 * List header; title and description are string resource IDs that HeaderItem resolves.
 */
package works.temper.profile.ui.workExperience

internal data class HeaderUIModel(val title: Int, val description: Int) : ExperienceUIModel()
