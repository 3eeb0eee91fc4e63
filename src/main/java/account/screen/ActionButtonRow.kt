/*
 * Draws at most one secondary action button, and nothing when visible is false. isPrimary picks
 * both the label and the callback: the retry text with onPrimaryClick, or the sign-out text with
 * onSecondaryClick.
 */
package account.screen

import androidx.compose.ui.platform.LocalContext
import app.http.SecondaryActionButton
import app.theme.AppThemeProvider
import layout.FixedPadding
import runtime.Composer

class ActionButtonRow(
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val visible: Boolean,
    val isPrimary: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the caller marks its inputs unchanged and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            val stroke = composer.consume(AppThemeProvider.dimens).stroke12
            // The theme's stroke12 dimension pads all four sides equally.
            val paddingValues = FixedPadding(stroke, stroke, stroke, stroke)
            val resources = composer.consume(LocalContext).resources
            val textId = if (isPrimary) R.string.retry else R.string.out_sign
            SecondaryActionButton.Content(
                null,
                resources.getString(textId),
                if (isPrimary) onPrimaryClick else onSecondaryClick,
                false,
                false,
                null,
                paddingValues,
                null,
                null,
                composer,
                0,
                441
            )
        }
    }
}
