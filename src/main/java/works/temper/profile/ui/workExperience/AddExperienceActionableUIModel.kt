/*
 * Marker entry in the experience list for the add-experience action.
 */
package works.temper.profile.ui.workExperience

internal object AddExperienceActionableUIModel : ExperienceUIModel()
