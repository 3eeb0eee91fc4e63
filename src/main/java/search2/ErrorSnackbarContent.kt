/*
 * Composable that casts snackbar data to c0_2 and shows AppSnackbar only when its field a holds a
 * SnackbarMessage; otherwise it renders nothing.
 */
package search2

import S0.a0_2
import S0.c0_2
import androidx.compose.runtime.Composable
import components.AppSnackbar
import snackbar.SnackbarMessage

public object ErrorSnackbarContent {

    public val content: @Composable (a0_2) -> Unit = { data ->
        val snackbarMessage = (data as c0_2).a as? SnackbarMessage
        if (snackbarMessage != null) {
            AppSnackbar(snackbarMessage)
        }
    }
}
