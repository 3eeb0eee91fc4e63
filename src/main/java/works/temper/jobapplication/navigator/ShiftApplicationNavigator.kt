package works.temper.jobapplication.navigator

import android.content.Context
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionItemUIModel
import works.temper.quatavan.core.di.ModuleNavigator

/**
 * The application steps' way out to the rest of the app, looked up by this key in the app's
 * navigator map. The steps go on through FlowManager; the experience step opens its editor and
 * pickers here.
 */
interface ShiftApplicationNavigator : ModuleNavigator {

    /** Opens the experience editor: [experience] to edit, or a new one in the section holding [missingCategoryId]. */
    fun openCurrentExperienceFragment(context: Context, experience: Experience?, missingCategoryId: String?, title: String)

    /** Opens a selection list; the choice comes back through the step's SelectionViewModel under [selectionId]. */
    fun openRowSelectionFragment(
        context: Context,
        title: String,
        isMultiSelection: Boolean,
        isSearchable: Boolean,
        items: List<RowSelectionItemUIModel>,
        selectionId: String,
    )
}
