/*
 * Holds a snackbar's title and message, both empty by default.
 */
package works.temper.designsystem.compose.snackbar

data class ErrorSnackbarContent(
    val title: String = "",
    val message: String = "",
)
