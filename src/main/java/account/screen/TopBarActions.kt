/*
 * Renders up to two secondary action buttons in a button scope, each shown only when its flag is
 * set and wired to its own callback. Both buttons read the theme's stroke12 dimension for equal
 * padding on every side, and both resolve their label through the context's resources.
 */
package account.screen

import androidx.compose.ui.platform.LocalContext
import app.http.SecondaryActionButton
import app.theme.AppThemeProvider
import layout.ButtonScope
import layout.FixedPadding
import runtime.Composer

class TopBarActions(
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val showFirst: Boolean,
    val showSecond: Boolean
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Wrapping the optional first button in a replace group keeps its slots separate, so
        // toggling showFirst does not shift the composition of what follows.
        composer.startReplaceGroup(287378702)
        if (showFirst) {
            val textId = 2132017948
            val stroke = composer.consume(AppThemeProvider.dimens).stroke12
            val paddingValues = FixedPadding(stroke, stroke, stroke, stroke)
            val resources = composer.consume(LocalContext).resources
            SecondaryActionButton.Content(
                null,
                resources.getString(textId),
                onFirstClick,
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
        composer.endReplaceGroup()
        // The second button sits outside the group and shows the out_change string with
        // onSecondClick.
        if (showSecond) {
            val textId = R.string.out_change
            val stroke = composer.consume(AppThemeProvider.dimens).stroke12
            val paddingValues = FixedPadding(stroke, stroke, stroke, stroke)
            val resources2 = composer.consume(LocalContext).resources
            SecondaryActionButton.Content(
                null,
                resources2.getString(textId),
                onSecondClick,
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
