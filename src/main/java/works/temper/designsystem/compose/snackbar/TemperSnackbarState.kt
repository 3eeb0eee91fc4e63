package works.temper.designsystem.compose.snackbar

/** The kind of message a snackbar shows, which picks its colours. */
enum class TemperSnackbarState {
    ERROR,
    SUCCESS,
}
