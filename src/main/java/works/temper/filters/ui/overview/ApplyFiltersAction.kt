/*
 * Launches the view model's suspending applyFilters in viewModelScope, so a no-argument click
 * callback can start it and return at once.
 */
package works.temper.filters.ui.overview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ApplyFiltersAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.applyFilters()
        }
    }
}
