/*
 * Shows a full-width add-language button on the theme background, but only once the overview state
 * is LoadedState; in any other state it emits nothing. A click is passed unchanged to the caller's
 * onAddClick.
 */
package works.temper.profile.ui.languages.languagesOverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.http.ActionButton
import profile.ui.languages.LoadedState
import profile.ui.languages.LanguagesOverviewState
import app.theme.AppThemeProvider
import works.temper.profile.R

@Composable
fun LanguagesListContent(
    uiState: LanguagesOverviewState,
    onAddClick: () -> Unit
) {
    // Loading and error states fall through this check, so the caller gets no button until data
    // has arrived.
    if (uiState is LoadedState) {
        // Horizontal and bottom padding are applied as two separate modifiers, both using
        // spacing16, so the button is inset on three sides but not from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppThemeProvider.colors.background)
                .padding(horizontal = AppThemeProvider.dimens.spacing16)
                .padding(bottom = AppThemeProvider.dimens.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Stays enabled once loaded, so the first language experience can be added even
            // while the list is empty.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.languages_add_new_language),
                onClick = onAddClick,
                enabled = true
            )
        }
    }
}
