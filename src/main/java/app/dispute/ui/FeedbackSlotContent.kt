/*
 * Supplies two composable lambdas for a scaffold: one draws snackbars as error messages, the other
 * labels a primary button with a string resource.
 */
package app.dispute.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.http.StringResources
import app.textfield.SlotRenderer
import snackbar.SnackbarMessage
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

internal object FeedbackSlotContent {

    // Only snackbars carrying a SnackbarMessage are drawn, always in the error style.
    val errorSnackbarSlot: @Composable (SnackbarData) -> Unit = { data ->
        val snackbarMessage = data.visuals as? SnackbarMessage
        if (snackbarMessage != null) {
            // A new SnackbarMessage keeps the incoming title and message but replaces the state,
            // and the trailing callback dismisses this snackbar through its SnackbarData.
            SlotRenderer.render(
                SnackbarMessage(snackbarMessage.title, snackbarMessage.message, TemperSnackbarState.ERROR)
            ) { data.dismiss() }
        }
    }

    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(StringResources.string(2132017466))
    }
}
