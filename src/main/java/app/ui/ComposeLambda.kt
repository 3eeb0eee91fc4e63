/*
 * Holds two composable bodies chosen by kind: 0 draws a text label in secondary button colors and
 * typography, and any other value draws a snackbar message taken from its argument.
 */
package app.ui

import app.theme.AppThemeProvider
import app.textfield.SlotRenderer
import app.http.StringResources
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ComposeLambda(val kind: Int) {

    @Composable
    operator fun invoke(first: Any?) {

        when (kind) {
            0 -> Text(
                text = StringResources.getString(2132017754),
                color =  AppThemeProvider.colors.current.secondaryButtonText(),
                style = AppThemeProvider.typography.current.buttonLabel
            )
            else -> {
                // For any kind other than 0, first must be an ActionHandlerImpl, or one of the
                // casts throws; a message that is not a SnackbarMessage draws nothing.
                val tempHandle = first as ActionHandler
                val handleMessage = (tempHandle as ActionHandlerImpl).message as? SnackbarMessage
                if (handleMessage != null){
                    SlotRenderer.Render(handleMessage)
                }
            }
        }
    }

    companion object {
        val secondaryButtonContent = ComposeLambda(0)
        val snackbarContent = ComposeLambda(1)
    }
}
