/*
 * Sends the OpenJobSections event on the view model's navigator when invoked without arguments.
 */
package works.temper.filters.ui.overview

import jobs.OpenJobSections

internal class OpenJobSectionsAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.navigator.tryEmit(OpenJobSections)
    }
}
