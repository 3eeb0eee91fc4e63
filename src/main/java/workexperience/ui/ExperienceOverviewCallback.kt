/*
 * Handles the experience overview fragment's events through one invoke method, with the
 * constructor type choosing the branch. Row clicks become navigation actions published on the view
 * model, the item list becomes adapter rows, and boolean flags drive refresh, button state and
 * back handling. The list branch gives detail rows type 0 callbacks, so a row click comes back
 * into this same class. The last branch builds the view model from the fragment's
 * viewModelFactory, so that factory must be set before this branch is called.
 */
package workexperience.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import links.ClientLinksSerializer
import listitems.DividerItem
import profileupdates.CompleteProfileUpdatesListener
import viewitems.DetailItem
import workexperience.adapter.EmptyItem
import viewitems.InfoItem
import workexperience.model.ExperienceOverviewItem
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.quatavan.core.domain.onboarding.OnboardingInteractor
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel

// One class for several fragment callbacks; the type selects which one runs.
class ExperienceOverviewCallback(private val fragment: ExperienceOverviewFragment, private val type: Int) : Function1<Any?, Any?> {
  public override fun invoke(value: Any?): Any? {
    when (type) {
      0 -> {
        // The list position is one ahead of the experience index
        val index: Int = (value as Int) - 1
        // Example: position 1 gives index 0, the first experience. Position 0 gives index -1, so
        // getOrNull returns null and Nothing is published, which the collector treats as opening
        // the detail screen with no experience.
        val it: WorkExperience? = (fragment.viewModel.experiences.value as List<*>?)?.getOrNull(index) as WorkExperience?
        if (it == null) {
          fragment.viewModel.navigationEvents.publish(SimpleExperienceOverviewAction.Nothing)
        } else {
          fragment.viewModel.navigationEvents.publish(EditExperienceAction(it))
        }
        return Unit
      }
      1 -> {
        val experienceItems = value as ArrayList<ExperienceOverviewItem>?
        val items = experienceItems!!.map { item ->
          when (item) {
            is ExperienceOverviewItem.Info -> InfoItem(item)
            is ExperienceOverviewItem.Divider -> DividerItem(3)
            is ExperienceOverviewItem.Detail -> DetailItem(item, ExperienceOverviewCallback(fragment, 0))
            is ExperienceOverviewItem.Empty -> EmptyItem(ExperienceOverviewClickCallback(fragment, 0))
          }
        }
        fragment.adapter.submitItems(items)
        return Unit
      }
      2 -> {
        val item: Boolean? = value as Boolean?
        if (item == true) {
          fragment.viewModel.refresh()
        }
        return Unit
      }
      3 -> {
        // Enabled shows the add button and hides the no-experience button; disabled swaps them.
        val isEnabled: Boolean = value as Boolean
        (fragment.binding!!.btnContinue as MaterialButton).setEnabled(isEnabled)
        val btnAddExperience: View = fragment.binding!!.btnAddExperience as MaterialButton
        btnAddExperience.setVisibility(if (isEnabled) View.VISIBLE else View.GONE)
        val btnNoExperience: View = fragment.binding!!.btnNoExperience as LoadingButton
        btnNoExperience.setVisibility(if (!isEnabled) View.VISIBLE else View.GONE)
        return Unit
      }
      4 -> {
        fragment.viewModel.onBackPressed()
        return Unit
      }
      else -> {
        val factory = fragment.viewModelFactory
        val sharedViewModel = fragment.sharedViewModel
        // The factory parts are read by position: first is the serializer, second the listener and
        // third the interactor, matching the order used when the ViewModelFactory is built during
        // injection.
        val updateProfileListener = factory.second as CompleteProfileUpdatesListener
        val onboardingInteractor = factory.third as OnboardingInteractor
        val clientLinksSerializer = factory.first as ClientLinksSerializer
        return ExperienceOverviewViewModel(sharedViewModel, clientLinksSerializer, updateProfileListener, onboardingInteractor)
      }
    }
  }
}
