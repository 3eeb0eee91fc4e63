package app.continuepayment.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.components.TemperSnackbar
import app.snackbar.SnackbarMessage
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

/**
 * Slot content for the continue payment screen
 */
object ContinuePaymentSlot {
    // Shows a snackbar message again in the error state
    val ErrorSnackbarSlot: @Composable (SnackbarData) -> Unit = { data ->
        val visuals = data.visuals as? SnackbarMessage
        if (visuals != null) {
            // Visuals of any other type show nothing; a SnackbarMessage is rebuilt with ERROR
            // state whatever state it carried.
            TemperSnackbar(
                SnackbarMessage(visuals.title, visuals.message, TemperSnackbarState.ERROR),
                onDismiss = { data.dismiss() },
            )
        }
    }
}
