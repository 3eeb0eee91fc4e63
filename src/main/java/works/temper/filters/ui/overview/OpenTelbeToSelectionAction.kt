/*
 * Uses the two String arguments, in order, as the jobId and parentId of an OpenTelbeToSelection
 * event sent on the navigator.
 */
package works.temper.filters.ui.overview

import app.jobs.OpenTelbeToSelection

internal class OpenTelbeToSelectionAction(
    private val receiver: FilterOverviewViewModel
) : (String, String) -> Unit {

    override fun invoke(p0: String, p1: String) {
        receiver.navigator.tryEmit(OpenTelbeToSelection(jobId = p0, parentId = p1))
    }
}
