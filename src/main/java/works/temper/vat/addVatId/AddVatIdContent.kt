/*
 * Builds the VAT ID screen frame: a Scaffold inside a TrayScreen, with a linked-text title in the
 * top bar, a snackbar host, and the body from AddVatIdContentBody. A notification type in the
 * state is shown as a snackbar, after which HideNotification goes back through onUiAction so the
 * handler clears it from the state.
 */
package works.temper.vat.addVatId

import actions.HideNotification
import actions.UiAction
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import designsystem.trayLinkStyle
import works.temper.designsystem.compose.text.annotatedStringResource
import screen.LocalScreenMetrics
import screen.TrayScreen

@Composable
internal fun AddVatIdContent(
    state: State,
    onUiAction: (UiAction) -> Unit,
) {
    val inset = LocalScreenMetrics.current.inset
    val context = LocalContext.current
    val topBarTitle = annotatedStringResource(
        context,
        2132017227,
        listOf(2132017228),
        trayLinkStyle(),
    )

    // Both are remembered so they survive recomposition; the same focusRequester is handed to the
    // body, which uses it to focus the text field.
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }

    state.notificationType?.let { notificationType ->
        val message = when (notificationType) {
            AddVatIdViewModel.NotificationType.GENERIC_ERROR ->
                stringResource(2132019743)
            AddVatIdViewModel.NotificationType.CANNOT_VERIFY_VAT_ID ->
                stringResource(2132017243)
        }
        // Generic errors get no action button, because the empty label is turned into null when
        // the snackbar is shown.
        val actionLabel = when (notificationType) {
            AddVatIdViewModel.NotificationType.GENERIC_ERROR -> ""
            AddVatIdViewModel.NotificationType.CANNOT_VERIFY_VAT_ID ->
                stringResource(2132017244)
        }

        // Keyed on the enum name, so the effect restarts only when the notification type changes,
        // not on every recomposition. showSnackbar suspends until the snackbar is dismissed or its
        // action is pressed, and only then is HideNotification sent.
        LaunchedEffect(notificationType.name) {
            snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel.ifEmpty { null },
            )
            onUiAction(
                HideNotification,
            )
        }
    }

    // The placeholder switches to the error text while the entered VAT ID is invalid
    val placeholderId = if (state.showVatIdErrorMessage) 2132017231 else 2132017230

    TrayScreen(null) {
        // AddVatIdContentBody is called here and returns the lambda that Scaffold later invokes
        // with its content padding.
        Scaffold(
            topBar = {
                Text(
                    text = topBarTitle,
                    modifier = Modifier.padding(top = inset),
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = AddVatIdContentBody(
                focusRequester = focusRequester,
                state = state,
                onUiAction = onUiAction,
                placeholderId = placeholderId,
            ),
        )
    }
}
