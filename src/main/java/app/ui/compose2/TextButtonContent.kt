package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.http.StringResources
import app.theme.AppThemeProvider
import app.ui.button.ButtonScope

object TextButtonContent {
    /**
     * Both buttons share body2Highlighted and differ only in text. Strings are resolved through
     * StringResources on each composition.
     */
    val primaryButton: @Composable ButtonScope.() -> Unit = {
        Text(
            text = StringResources.getString(R.string.profile_button_transfers_to_third_countries_recommended),
            style = AppThemeProvider.typography.current.body2Highlighted,
        )
    }

    val secondaryButton: @Composable ButtonScope.() -> Unit = {
        Text(
            text = StringResources.getString(R.string.profile_button_transfers_to_third_countries_additional),
            style = AppThemeProvider.typography.current.body2Highlighted,
        )
    }
}
