package messages

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

/** A snackbar's title and text, shown in the colours of its [state], until closed or timed out. */
class SnackbarMessage(
    val title: String,
    val description: String,
    val state: TemperSnackbarState,
) : SnackbarVisuals {
    override val message: String get() = description
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = true
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
