/*
 * Clears the selection by sending ClearJobSectionSelection on the view model's navigator, not by
 * changing filter state.
 */
package works.temper.filters.ui.overview

import jobs.ClearJobSectionSelection

internal class ClearTelbeToSelectionAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.navigator.tryEmit(ClearJobSectionSelection)
    }
}
