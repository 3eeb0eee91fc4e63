/*
 * Click callback that forwards to clear() on the shared filter view model.
 */
package works.temper.filters.ui.overview

internal class ClearAllAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.filterViewModel.clear()
    }
}
