/*
 * Holds two Composable lambdas that read spacing, sizes, colours and typography from
 * AppThemeProvider's current locals, so both follow whatever theme is in scope. ITEM passes a
 * spacing24-sized modifier to E_2.a and then shows a text loaded by resource id, with 13 sp
 * overriding the body style's size. SNACKBAR turns an incoming SnackbarMessage into an
 * error-styled copy and routes its action through a remembered ActionCallbackRunner.
 */
package ui

import D7.E2_2
import E7.E_2
import S0.a0_2
import S0.c0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.dispute.ui.ActionCallbackRunner
import components.AppSnackbar
import snackbar.SnackbarMessage
import app.theme.AppThemeProvider
import works.temper.designsystem.compose.snackbar.TemperSnackbarState

// Composable lambdas for a helper text list item and an error snackbar
object ContentLambda {

    /**
     * Spacer followed by a helper text, shown as a lazy list item.
     */
    val ITEM: @Composable LazyItemScope.() -> Unit = {
        E_2.a(currentComposer, s_2.d(Modifier, AppThemeProvider.localDimens.current.spacing24))
        val padding = androidx.compose.foundation.layout.a_2.o(
            Modifier,
            AppThemeProvider.localDimens.current.iconSize16,
            AppThemeProvider.localDimens.current.spacing8,
            AppThemeProvider.localDimens.current.iconSize16,
            AppThemeProvider.localDimens.current.spacing32
        )
        Text(
            text = E2_2.c(currentComposer, 2132018796),
            modifier = padding,
            style = AppThemeProvider.localTypography.current.body1Regular.copy(
                color = AppThemeProvider.localColors.current.secondaryTextColor,
                fontSize = 13.sp
            )
        )
    }

    /**
     * Shows a snackbar message as an error snackbar.
     */
    val SNACKBAR: @Composable (a0_2) -> Unit = { data ->
        val snackbarMessage = (data as c0_2).a as? SnackbarMessage
        if (snackbarMessage != null) {
            // Only message and actionLabel are copied and the state is forced to ERROR, so any
            // state the incoming message carried is dropped.
            val errorMessage = SnackbarMessage(
                snackbarMessage.message,
                snackbarMessage.actionLabel,
                TemperSnackbarState.ERROR
            )
            // Keyed on data, so the runner is built once for each snackbar data and rebuilt when
            // different data arrives, not on every recomposition.
            val onAction = remember(data) { ActionCallbackRunner(data, 2) }
            AppSnackbar(errorMessage, onAction)
        }
    }
}
