/*
 * Calls reload on the root view model only when its argument equals the localized retry string;
 * any other text does nothing.
 */
package works.temper.noshow.ui.dispute

import works.temper.noshow.R
import works.temper.noshow.ui.NoShowDisputeRootViewModel

internal class ShowRootRetryFunctionReference(
    private val receiver: NoShowDisputeFragment,
) {
    operator fun invoke(p0: String) {
        if (p0 == receiver.getResources().getString(R.string.retry)) {
            (receiver.rootViewModelDelegate.value as NoShowDisputeRootViewModel).reload()
        }
    }
}
