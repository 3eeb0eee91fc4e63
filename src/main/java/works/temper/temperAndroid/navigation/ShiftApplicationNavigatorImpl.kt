package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobapplication.ui.experience.current.CurrentExperienceFragment
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionFragment
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionItemUIModel
import works.temper.temperAndroid.R

/**
 * The application steps' navigator in the host (the steps open through FlowManager's flow
 * navigators): the experience editor opens over the step in nav_host, its pickers over the editor.
 */
class ShiftApplicationNavigatorImpl : ShiftApplicationNavigator {

    override fun openCurrentExperienceFragment(context: Context, experience: Experience?, missingCategoryId: String?, title: String) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(R.id.nav_host, CurrentExperienceFragment.create(experience, missingCategoryId, title), true)
    }

    /** The list has no search field: [isSearchable] shows it unfiltered. */
    override fun openRowSelectionFragment(
        context: Context,
        title: String,
        isMultiSelection: Boolean,
        isSearchable: Boolean,
        items: List<RowSelectionItemUIModel>,
        selectionId: String,
    ) {
        RowSelectionFragment.create(title, isMultiSelection, items, selectionId)
            .show((context as AppCompatActivity).supportFragmentManager, RowSelectionFragment.TAG)
    }
}
