/*
 * Fills the scaffold body of the account screen. It pads the content below the top inset, paints a
 * surface in the theme background colour, and hosts a remembered composable lambda that receives
 * the loading state and every click callback. The callbacks pass through unchanged, so the caller
 * decides what each click does.
 */
package account.screen

import account.model.AccountOption
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.Z_2
import app.theme.AppThemeProvider
import app.ui.state.LoadingState
import lambdas.ComposableLambdas
import layout.PaddingValues
import runtime.Composer
import savedsearch.SavedSearchScreenContent

class AccountScreenContent(
    val state: LoadingState,
    val onBackClick: () -> Unit,
    val onOptionClick: (AccountOption) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onSignOutContent: (Composer, Int) -> Unit,
    val onRetryClick: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changedParams: Int) {
        var changed = changedParams

        // If the caller has not yet reported whether paddingValues changed, this asks the composer
        // and records 0x4 for changed or 0x2 for unchanged.
        changed =
            if ((changed and 0x6) == 0) changed or (if (composer.changed(paddingValues)) 0x4
            else 0x2)
            else changed
        // The whole body is skipped only when the padding is known to be unchanged and the
        // composer allows skipping.
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Only the top padding of the scaffold insets is applied.
        val modifier = a_2.p(s_2.c, 0.0f, paddingValues.calculateTopPadding(), 0.0f, 0.0f, 13)
        val containerColor = composer.consume(AppThemeProvider.colorScheme).background()
        val contentColor = composer.consume(AppThemeProvider.colorScheme).background()
        Z_2.a(
            modifier,
            null,
            containerColor,
            contentColor,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.rememberComposableLambda(
                -313870766,
                composer,
                SavedSearchScreenContent(
                    state = state,
                    onBackClick = onBackClick,
                    onOptionClick = onOptionClick,
                    onLinkClick = onLinkClick,
                    onSignOutContent = onSignOutContent,
                    onRetryClick = onRetryClick
                )
            ),
            composer,
            12582912,
            114
        )
    }

}
