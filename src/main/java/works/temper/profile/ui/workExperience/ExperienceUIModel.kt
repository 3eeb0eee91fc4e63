/*
 * Closed set of entry kinds the work-experience overview list shows.
 */
package works.temper.profile.ui.workExperience

internal sealed class ExperienceUIModel
