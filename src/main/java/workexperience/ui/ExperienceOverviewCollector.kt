/*
 * Reacts to values from the overview fragment's flows, with the constructor type choosing the
 * branch: an error toast, navigation, or the loading state of the no-experience button. For
 * navigation, Nothing opens the detail screen without an experience, Loading and Done go back, and
 * an edit action opens the detail screen with its experience.
 */
package workexperience.ui

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationActions
import app.http.FragmentNavigation
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.profile.R
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment

// One collector for several fragment flows; the type selects which one runs.
class ExperienceOverviewCollector(private val fragment: ExperienceOverviewFragment, private val type: Int) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    when (type) {
      0 -> {
        // The emitted value is not read, so every emission shows the same deletion error.
        Toast.makeText(fragment.requireContext(), R.string.feature_profile_edit_experience_deleting_error, Toast.LENGTH_LONG).show()
      }
      1 -> {
        val action: ExperienceOverviewAction = value as ExperienceOverviewAction
        if (action as ExperienceOverviewAction == SimpleExperienceOverviewAction.Nothing) {
          ExperienceOverviewFragment.navigateToExperienceDetail(fragment, null)
        } else if ((action as ExperienceOverviewAction == SimpleExperienceOverviewAction.Loading) || (action as ExperienceOverviewAction == SimpleExperienceOverviewAction.Done)) {
          NavigationActions.navigateBack(FragmentNavigation.findNavController(fragment))
        } else if (action as ExperienceOverviewAction is EditExperienceAction) {
          ExperienceOverviewFragment.navigateToExperienceDetail(fragment, (action as EditExperienceAction).experience)
        } else {
          // An action outside these cases throws, so a new action type needs its own branch.
          throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        val it: Boolean = value as Boolean
        if (it) {
          (fragment.binding!!.btnNoExperience as LoadingButton).startLoading()
        } else {
          (fragment.binding!!.btnNoExperience as LoadingButton).stopLoading()
        }
      }
    }
  }
}
