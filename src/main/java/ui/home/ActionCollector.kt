package ui.home

import kotlinx.coroutines.flow.FlowCollector
import shift.application.ShiftApplicationBlocked
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment

/**
 * Home's one-off events: [kind] 0 the navigation events, 1 the application notices, where the
 * shifts the worker was blocked from are shown in a snackbar that opens the dashboard.
 */
class ActionCollector(private val fragment: HomeFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // NoOpTransition (a guest sent back from profile) and a dispute, which has no screen
            // in the app's graph, change nothing here.
            0 -> Unit
            else -> if (value is ShiftApplicationBlocked) {
                @Suppress("UNCHECKED_CAST")
                HomeFragment.showItemsSnackbar(fragment, value.blockedFromShift as ArrayList<Pair<Long, Boolean>>)
            }
        }
    }
}
