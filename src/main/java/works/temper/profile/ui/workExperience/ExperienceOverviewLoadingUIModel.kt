/*
 * Marker entry in the experience list while the overview loads.
 */
package works.temper.profile.ui.workExperience

internal object ExperienceOverviewLoadingUIModel : ExperienceUIModel()
