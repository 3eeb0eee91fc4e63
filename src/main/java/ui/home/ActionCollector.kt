package ui.home

import kotlinx.coroutines.flow.FlowCollector
import shift.application.ShiftApplicationBlocked
import shift.application.ShiftApplicationSuccess
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.home.homeContainer.HomeBottomNavigationView
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/**
 * Home's one-off events: [kind] 0 the navigation events, 1 the application notices: the shifts
 * applied for, or those the worker was blocked from, in a snackbar that opens the dashboard.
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
            } else if (value is ShiftApplicationSuccess && value.appliedForShift.isNotEmpty()) {
                val count = value.appliedForShift.size
                HomeFragment.showSnackbar(
                    fragment,
                    fragment.bindingOrThrow.container as HomeBottomNavigationView,
                    fragment.getString(R.string.home_screen_shift_applied_title),
                    fragment.resources.getQuantityString(R.plurals.home_screen_shift_applied_details, count, count),
                    actionText = fragment.getString(if (count == 1) R.string.home_screen_shift_slot_cancelled_single else R.string.home_screen_shift_slot_cancelled_multiple),
                    action = { fragment.viewModel.selectTab(TabKey.DASHBOARD) },
                )
            }
        }
    }
}
