/*
 * Routes clicks by kind. 0 navigates up, 1 and 2 open the row-selection dialog for roles or
 * category, 3 opens the from-date picker, and any other kind opens the until-date picker. The
 * dialogs' saveTag values CATEGORIES and ROLES label which list a returned selection belongs to.
 */
package experience

import android.view.View
import app.http.FragmentNavigation
import navigationutils.NavActions
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle
import works.temper.profile.R
import works.temper.profile.common.DatePickerUtil
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.row.RowSelectionItemUIModel
import java.util.UUID

class ExperienceDetailClickListener(
    val fragment: ExperienceDetailFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Navigate back
            0 -> NavActions.navigateUp(FragmentNavigation.navController(fragment))
            // Selection of category
            2 -> if (!fragment.binding!!.saveButton.isLoading) {
                // The dialog opens only while no save is in progress. Category is single-select,
                // marked where its id equals the experience's current category; with no categories
                // loaded the list is empty.
                FragmentNavigation.rowSelectionDialog(
                    title = fragment.getString(R.string.lib_profile_work_experience_detail_button_category),
                    saveTag = "CATEGORIES",
                    selectionItemModels = fragment.viewModel.categories.value?.map {
                        // The id is a random UUID's high 64 bits with the sign bit masked off, so
                        // it is never negative; the category itself travels in key.
                        RowSelectionItemUIModel(
                            id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                            key = it.id,
                            title = SelectionItemTitle.TitleString(it.name),
                            select = (fragment.viewModel.experience.category?.id == it.id)
                        )
                    } ?: listOf(),
                    multiSelection = false
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "works.temper.profile.ui.workExperience.row.RowSelectionFragment"
                )
            }
            // Selection of roles
            1 -> if (!fragment.binding!!.saveButton.isLoading) {
                // Role choices come only from the current category, so without one the dialog
                // lists nothing. Multi-select, preselecting roles the experience already holds.
                FragmentNavigation.rowSelectionDialog(
                    title = fragment.getString(R.string.lib_profile_work_experience_detail_selection_role_title),
                    saveTag = "ROLES",
                    selectionItemModels = fragment.viewModel.experience.category?.roles?.map {
                        RowSelectionItemUIModel(
                            id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                            key = it.id,
                            title = SelectionItemTitle.TitleString(it.name),
                            select = fragment.viewModel.experience.roles.contains(it)
                        )
                    } ?: listOf(),
                    multiSelection = true
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "works.temper.profile.ui.workExperience.row.RowSelectionFragment"
                )
            }
            // Selection of from date
            3 -> fragment.showDatePicker(DatePickerUtil.DatePickerType.FROM)
            // Selection of ending date
            else -> fragment.showDatePicker(DatePickerUtil.DatePickerType.UNTIL)
        }
    }
}
