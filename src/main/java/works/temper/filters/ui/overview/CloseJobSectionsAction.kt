/*
 * Sends the CloseJobSections event on the view model's navigator when invoked without arguments.
 */
package works.temper.filters.ui.overview

import jobs.CloseJobSections

internal class CloseJobSectionsAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.navigator.tryEmit(CloseJobSections)
    }
}
