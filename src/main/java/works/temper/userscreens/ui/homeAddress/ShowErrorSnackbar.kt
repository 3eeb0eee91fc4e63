/*
 * Shows a short error snackbar and then runs a completion callback, which waits until the snackbar
 * is dismissed or times out because showSnackbar suspends until then.
 */
package works.temper.userscreens.ui.homeAddress

import snackbar.SnackbarMessage
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

/**
 * Shows an error snackbar with the given message.
 */
internal suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onComplete: () -> Unit
) {
    snackbarHostState.showSnackbar(
        SnackbarMessage(
            snackbarState = TemperSnackbarState.ERROR,
            message = message,
            duration = SnackbarDuration.Short
        )
    )
    // Not reached if the calling coroutine is cancelled while the snackbar is showing.
    onComplete()
}
