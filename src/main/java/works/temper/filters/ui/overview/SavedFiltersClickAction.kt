/*
 * Launches onSavedFiltersClicked and tracks an analytics event with a null second argument. The
 * track call runs straight away, not after the launched work.
 */
package works.temper.filters.ui.overview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SavedFiltersClickAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch { receiver.onSavedFiltersClicked() }
        receiver.analytics.tracker.track("ff_view_all_saved_searches_click", null)
    }
}
