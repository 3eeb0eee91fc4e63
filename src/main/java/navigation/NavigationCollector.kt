/*
 * Turns the flexpools list's navigation values into fragment moves. A details screen is opened
 * over the list with the flexpool's key as its argument, or the parent's back stack is popped.
 */
package navigation

import androidx.core.os.bundleOf
import flexpools.NavigationButtonDestination
import flexpools.ZenleniaDestination
import kotlinx.coroutines.flow.FlowCollector
import works.temper.profile.ui.openOverScreen
import works.temper.zenlenia.details.ui.FlexpoolsDetailsFragment
import works.temper.zenlenia.list.ui.FlexpoolsFragment

/** Takes the flexpools list where its view model sends it: a flexpool's details, or back. */
class NavigationCollector(private val fragment: FlexpoolsFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value matches no branch, so it is ignored.
        when (value) {
            is ZenleniaDestination -> fragment.openOverScreen(
                FlexpoolsDetailsFragment().apply { arguments = bundleOf(FlexpoolsDetailsFragment.ZENLENIA_ID to value.zenlenia.key) }
            )
            NavigationButtonDestination -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
