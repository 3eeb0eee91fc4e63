/*
 * Navigation action that carries the one experience the user chose to edit.
 */
package workexperience.ui

import works.temper.profile.data.model.WorkExperience

data class EditExperienceAction(val experience: WorkExperience) : ExperienceOverviewAction() {
  override fun toString(): String = "EditExperience(experience=$experience)"
}
