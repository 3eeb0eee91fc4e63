package planningui

import androidx.fragment.app.Fragment
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment

/**
 * What the planning tab does with a result from a flow it opened ([kind] 0: shift details, 1: no-show
 * dispute): the shifts change, so its pages load again (the applications only after shift details).
 */
class ResultHandler(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        fragment.childFragmentManager.fragments.forEach { page ->
            when {
                page is ShiftsOverviewFragment -> page.viewModel.reload()
                page is ApplicationsOverviewFragment && kind == 0 -> page.viewModel.refresh()
            }
        }
    }
}
