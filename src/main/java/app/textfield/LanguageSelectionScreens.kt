/*
 * Draws the language search as a stateless screen. Everything it shows comes from the model passed
 * in, and every user action goes out through a callback. The caller therefore owns the search
 * text, the language list and the error state. Typing, clearing, retrying, picking a language and
 * going back each reach the caller, which recomposes the screen with a new model.
 */
package app.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.screens.LanguageListModel
import text.displayText
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.freeflex.core.domain.languages.Language
import works.temper.profile.R

/** The language search the add-language screen opens. */
object LanguageSelectionScreens {

    /**
     * JvmStatic lets Java call the composable as a static method of the object.
     */
    @JvmStatic
    @Composable
    fun SearchLanguageScreen(
        model: LanguageListModel,
        onBack: () -> Unit,
        onSelectLanguage: (Language) -> Unit,
        onSearchChange: (String) -> Unit,
        onSearchClear: () -> Unit,
        onRetry: () -> Unit,
    ) {
        // Wraps the screen in the app theme, so the AppTheme dimens and typography read below take
        // its values.
        AppTheme {
            // The Scaffold's padding keeps the column below the top bar.
            Scaffold(topBar = { TopAppBarWithBack(title = stringResource(R.string.select_language_title), onBackClick = onBack) }) { padding ->
                Column(Modifier.padding(padding).padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxSize()) {
                    // A controlled field: it only shows model.searchExpression, so typed
                    // characters appear only once the caller passes back a model that holds them.
                    OutlinedTextField(
                        value = model.searchExpression,
                        onValueChange = onSearchChange,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(R.string.select_language_search)) },
                        trailingIcon = {
                            if (model.searchExpression.isNotEmpty()) {
                                // The clear button shows only while the search text is not empty.
                                TextButton(onClick = onSearchClear) { Text(stringResource(R.string.select_language_clear)) }
                            }
                        },
                        singleLine = true,
                    )
                    // On error the retry button sits above the list rather than replacing it, so
                    // any languages still in the model stay visible and selectable.
                    if (model.hasError) {
                        SecondaryButton(text = stringResource(R.string.languages_overview_retry), onClick = onRetry)
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Each row is clickable across its full width. The padding comes after
                        // clickable, so the vertical space around the text also takes taps.
                        items(model.languages) { language ->
                            Text(
                                text = displayText(language.name),
                                style = AppTheme.typography.body1Regular,
                                modifier = Modifier.fillMaxWidth().clickable { onSelectLanguage(language) }
                                    .padding(vertical = AppTheme.dimens.spacing12),
                            )
                        }
                    }
                }
            }
        }
    }
}
