package snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

/** A snackbar's text, shown in the design system's style for [snackbarState]. */
data class SnackbarMessage(
    val snackbarState: TemperSnackbarState,
    override val message: String,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val actionLabel: String? = null,
) : SnackbarVisuals {
    override val withDismissAction: Boolean get() = false
}
