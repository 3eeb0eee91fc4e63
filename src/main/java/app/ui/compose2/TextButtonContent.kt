/*
 * Provides two Compose row contents, each a single Text. Each Text is bound to a string resource
 * and uses the body2Highlighted style. The style is read from LocalAppTypography in whatever
 * composition invokes the lambda, so callers place them in a RowScope slot, such as a button's
 * content.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppTypography

object TextButtonContent {
    /**
     * Both buttons share body2Highlighted and differ only in text. Strings are resolved on each
     * composition.
     */
    val primaryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_button_transfers_to_third_countries_recommended),
            style = LocalAppTypography.current.body2Highlighted,
        )
    }

    val secondaryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_button_transfers_to_third_countries_additional),
            style = LocalAppTypography.current.body2Highlighted,
        )
    }
}
