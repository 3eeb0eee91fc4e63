/*
 * Holds reusable composable lambdas for the languages screen: a snackbar slot, a list header and
 * the add-language button content. Each takes its colors, spacing and typography from the current
 * values in AppThemeProvider.
 */
package profile.ui.languages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.textfield.SlotRenderer
import snackbar.SnackbarMessage
import app.theme.AppThemeProvider

internal object LanguagesScreenLambda {

    // Snackbar slot: only app snackbar messages are rendered
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        val snackbarData = data.visuals as? SnackbarMessage
        if (snackbarData != null) {
            // Visuals of any other type are dropped, so a snackbar whose visuals are not a
            // SnackbarMessage shows nothing in this slot.
            SlotRenderer(snackbarData)
        }
    }

    // Header item of the languages list
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(2132018470)
        val textPrimary = AppThemeProvider.colors.current.textPrimary()
        Text(
            text = text,
            modifier = Modifier.padding(
                bottom = AppThemeProvider.dimens.current.spacing8
            ),
            color = textPrimary,
            style = AppThemeProvider.typography.current.body1Regular
        )
    }

    // Content of the "add language experience" button
    val addLanguageButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val drawableResource = painterResource(2131231736)
            // The icon comes before the label, separated by spacing4 end padding and vertically
            // centred by the enclosing Row.
            Image(
                painter = drawableResource,
                contentDescription = "add language experience",
                modifier = Modifier.padding(
                    end = AppThemeProvider.dimens.current.spacing4
                )
            )
            // Unlike the header, no color is passed here, so the color comes from the style or the
            // surrounding content color.
            Text(
                text = stringResource(2132018462),
                style = AppThemeProvider.typography.current.title3Bold
            )
        }
    }
}
