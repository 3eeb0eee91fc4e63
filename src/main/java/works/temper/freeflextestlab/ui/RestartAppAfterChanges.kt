/*
 * Clears the analytics user and logs out of Intercom in the fragment's view-lifecycle coroutine
 * scope, for the restart button.
 */
package works.temper.freeflextestlab.ui

import androidx.lifecycle.lifecycleScope
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch

internal class RestartAppAfterChanges(private val fragment: TestLabBottomSheetFragment) {

    fun run() = fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewModel.analyticsService.resetUser()
        Intercom.client().logout()
    }
}
