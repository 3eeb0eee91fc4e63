/*
 * Navigation entry points the explore module calls to leave its screen: finishing the profile, a
 * shift's job details with its source view, login and filters.
 */
package works.temper.explore.navigator

import android.content.Context
import android.view.View

import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.di.ModuleNavigator

interface ExploreNavigator : ModuleNavigator {
    fun openCompleteProfile(context: Context)
    fun openJobDetailFragment(context: Context, view: View, shiftUIModel: ShiftUIModel)
    fun openLogin(context: Context)
    fun openFilters(context: Context)
}
