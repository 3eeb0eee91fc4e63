/*
 * Click callback that forwards to close() on the filter view model.
 */
package works.temper.filters.ui.overview

internal class CloseAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.filterViewModel.close()
    }
}
