/*
 * Fills a scaffold's content area from the dispute UI state. A loaded state shows the dispute
 * content, wired to the screen actions and the given callbacks. A loading state shows a loading
 * indicator. The instance is called like a function with the scaffold's inner padding, which is
 * applied to a Box around either branch.
 */
package app.dispute.ui

import actions.DisputeScreenActions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.DisputeContent
import app.common.LoadingIndicator
import countryselection.di.DisputeUiLoaded
import countryselection.di.DisputeUiLoading
import countryselection.di.DisputeUiState

internal class ScaffoldContent(
    private val state: DisputeUiState,
    private val screenActions: DisputeScreenActions,
    private val onSubmit: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val scrollState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues)) {
            // uiState is the same object as state, typed by the matching branch so the loaded data
            // can be passed on.
            when (val uiState = state) {
                is DisputeUiLoaded -> {
                    // remember keeps one lambda instance across recompositions, so DisputeContent
                    // gets a stable onShow. Calling it sets scrollState to true, and readers of
                    // that MutableState see the change.
                    val onShow: () -> Unit = remember { { scrollState.value = true } }
                    DisputeContent(screenActions, uiState, onSubmit, onCancel, onShow, onDismiss, onRetry)
                }
                is DisputeUiLoading -> LoadingIndicator()
            }
        }
    }
}
