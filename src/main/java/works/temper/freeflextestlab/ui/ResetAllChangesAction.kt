/*
 * Runs the view model's resetAllChanges in the fragment's view-lifecycle scope, which cancels it
 * when the view is destroyed.
 */
package works.temper.freeflextestlab.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ResetAllChangesAction(private val fragment: TestLabBottomSheetFragment) {

    fun run() = fragment.viewLifecycleOwner.lifecycleScope.launch {
        with(fragment.viewModel) {
            resetAllChanges()
        }
    }
}
