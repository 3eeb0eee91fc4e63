/*
 * One function object does three jobs for the detail fragment, chosen by kind. Kind 0 draws an
 * ExperienceDetailState onto the fragment's binding. Kind 1 builds the ExperienceDetailViewModel.
 * Any other kind applies a row-selection result to the view model's experience and then sets a
 * freshly built state. Kinds 0 and the selection path use binding!! or view models, so they must
 * run only while the fragment has a live binding.
 */
package experience

import android.widget.Toast
import com.bumptech.glide.f_2
import app.http.NavControllers
import navigationutils.NavActions
import profile.ProfileRepository
import repository.ExperienceRepository
import works.temper.designsystem.xml.error.ErrorType
import works.temper.profile.R
import works.temper.profile.ui.workExperience.ExperienceSharedViewModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailError
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel
import works.temper.profile.ui.workExperience.row.SelectionViewModel

class ExperienceDetailCallback(
    val fragment: ExperienceDetailFragment,
    val kind: Int
) : (Any?) -> Any {
    /**
     * Returns the new view model for kind 1 and Unit otherwise; value is cast per kind, so an
     * argument of the wrong type fails with ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val state = value as ExperienceDetailState
            fragment.let { fragment ->
                when (state) {
                    is Loading -> {
                        // Loading locks every input and shows the spinner, so save and delete
                        // can't be pressed again mid-request.
                        fragment.binding!!.saveButton.showLoading()
                        fragment.binding!!.saveButton.isEnabled = false
                        fragment.binding!!.deleteButton.isEnabled = false
                        fragment.binding!!.contentLayout.isEnabled = false
                    }
                    is Complete -> {
                        fragment.binding!!.saveButton.hideLoading()
                        fragment.binding!!.saveButton.isEnabled = true
                        fragment.binding!!.deleteButton.isEnabled = true
                        fragment.binding!!.contentLayout.isEnabled = true
                        fragment.bindExperience(state.experience)
                    }
                    is Incomplete -> {
                        // Incomplete keeps the form editable but leaves save and delete disabled.
                        fragment.binding!!.saveButton.hideLoading()
                        fragment.binding!!.saveButton.isEnabled = false
                        fragment.binding!!.deleteButton.isEnabled = false
                        fragment.binding!!.contentLayout.isEnabled = true
                        fragment.bindExperience(state.experience)
                    }
                    is ExperienceDetailError -> {
                        // Only GRAPHQL_ERROR and NO_INTERNET show a toast; any other type falls to
                        // else and shows nothing.
                        when (state.error) {
                            ErrorType.GRAPHQL_ERROR ->
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.lib_profile_work_experience_error_graphql,
                                    Toast.LENGTH_SHORT
                                ).show()
                            ErrorType.NO_INTERNET ->
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.lib_profile_work_experience_error_internet,
                                    Toast.LENGTH_SHORT
                                ).show()
                            // NONE after a save counts as success: it raises the shared view
                            // model's experienceUpdated flag and pops back. NONE for other load
                            // types only unlocks the controls below.
                            ErrorType.NONE ->
                                if (state.loadType == ExperienceDetailViewModel.LoadType.SAVE_EXPERIENCE) {
                                    fragment.viewModel.sharedViewModel.experienceUpdated.value = true
                                    NavActions.navigateUp(NavControllers.findNavController(fragment))
                                }
                            else -> Unit
                        }
                        // Every error branch, success included, unlocks the controls again.
                        fragment.binding!!.saveButton.hideLoading()
                        fragment.binding!!.saveButton.isEnabled = true
                        fragment.binding!!.deleteButton.isEnabled = true
                        fragment.binding!!.contentLayout.isEnabled = true
                    }
                }
            }
            Unit
        }
        // Kind 1 assembles the view model from the factory's dependencies, cast to concrete types,
        // plus the value of sharedViewModelLazy.
        1 -> {
            val factory = fragment.viewModelFactory
            val expericeSharedVM = fragment.sharedViewModelLazy.value as ExperienceSharedViewModel
            ExperienceDetailViewModel(
                expericeSharedVM,
                factory.imageLoader as f_2,
                factory.experienceRepository as ExperienceRepository,
                factory.profileRepository as ProfileRepository
            )
        }
        else -> {
            // The ids picked in the row-selection dialog; selectionId tells which list they came
            // from, using the same strings ExperienceDetailClickListener passes as saveTag.
            val categoryIds = value as List<*>
            fragment.viewModel.let { detailViewModel ->
                val selectionViewModel = fragment.selectionViewModelLazy.value as SelectionViewModel
                when (selectionViewModel.selectionId) {
                    "CATEGORIES" -> {
                        if (categoryIds.isNotEmpty()) {
                            // Category is single-choice, so the first loaded category whose id was
                            // picked is used; first throws if none matches, and null categories
                            // give a null category.
                            val selectedCategory =
                                detailViewModel.categories.value?.first { categoryIds.contains(it.id) }
                            // Changing category clears roles, which are taken from the category.
                            // An empty pick leaves the experience as it was.
                            detailViewModel.experience = detailViewModel.experience.copy(
                                category = selectedCategory,
                                roles = listOf()
                            )
                        }
                    }
                    "ROLES" -> {
                        // Roles keep the category's order, filtered to picked ids: roles A, B, C
                        // with picks C, A give [A, C]. With no category nothing changes.
                        detailViewModel.experience.category?.let { category ->
                            val filterRoles = category.roles.filter { categoryIds.contains(it.id) }
                            detailViewModel.experience = detailViewModel.experience.copy(
                                roles = filterRoles
                            )
                        }
                    }
                }
                // Runs even when selectionId matches neither tag, so state is rebuilt after every
                // selection result.
                detailViewModel.setState(detailViewModel.buildState())
            }
            Unit
        }
    }
}
