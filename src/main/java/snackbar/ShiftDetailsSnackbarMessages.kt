package snackbar

import ui.labels.Price
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

/** A message the V2 shift details show in a snackbar, in the colours of [snackbarState]. */
data class ShiftDetailsSnackbarMessages(
    val title: Price,
    val body: Price,
    val snackbarState: TemperSnackbarState,
) {
    // The page's content reads the message under these names.
    val titleProvider: Price get() = title
    val messageProvider: Price get() = body
    val duration: TemperSnackbarState get() = snackbarState
}

/** The name the page's content knows the message by. */
typealias ShiftDetailsDependencies = ShiftDetailsSnackbarMessages
