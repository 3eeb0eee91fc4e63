/*
 * Renders the flexpool list screen as a Scaffold holding the top bar, a snackbar host and the
 * content list, all reporting through one onUiAction callback. A non-null error is shown as a
 * snackbar, then UiAction.ClearError is sent, which leaves it to the caller to drop the error from
 * state.
 */
package works.temper.flexpool.list.ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import errors.ErrorInfo
import errors.SnackbarMessage
import flexpools.FlexpoolsListState
import flexpools.UiAction
import theme.LocalAppColors
import works.temper.flexpool.list.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlexpoolsContent(
    state: FlexpoolsListState,
    error: ErrorInfo?,
    onUiAction: (UiAction) -> Unit
) {
    // One scroll behavior object is shared by the top bar and the Scaffold's nested scroll
    // modifier, so list scrolling reaches the bar.
    val scrollBehavior = TopAppBarDefaults.c(rememberTopAppBarState())
    // The spinner animation is loaded once here and handed to the list.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.spinner_reg)
    )
    // Remembered so the host and its snackbar queue survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Shows the pending error once, then reports it as consumed.
    error?.let {
        // Keyed on the error, so a new error arriving with no null in between relaunches the
        // effect and shows its own snackbar. A null error removes the effect.
        LaunchedEffect(key1 = it) {
            // showSnackbar suspends until the snackbar is dismissed, so ClearError is sent only
            // after it has been seen.
            snackbarHostState.showSnackbar(
                SnackbarMessage(
                    it.title,
                    it.message,
                    it.code
                )
            )
            onUiAction(UiAction.ClearError)
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { FlexpoolsTopBar(scrollBehavior, onUiAction) },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = LocalAppColors.current.background,
        content = {
            FlexpoolsContentList(state, composition, onUiAction)
        }
    )
}
