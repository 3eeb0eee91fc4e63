/*
 * Draws the delete-language screen from its parameters alone; the only state it keeps is the
 * snackbar host. It shows a top bar with back, the language's name and level, a delete button with
 * a loading state, and a confirmation dialog when the caller asks for one. The delete button only
 * calls onDelete; the confirming click in the dialog is what calls onConfirmDeletion. When state
 * carries the error flag, a snackbar shows and then onErrorShown is called so the caller can clear
 * that flag.
 */
package works.temper.profile.ui.languages.deleteLanguage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import deletelanguage.DeleteLanguageUiState
import text.displayText
import works.temper.designsystem.compose.buttons.WarningButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.profile.R

/** The delete-language screen: the language and its level, a delete button and its confirmation. */
object DeleteLanguageComposables {

    /**
     * isLoading and showConfirmationDialog come in apart from state, so the caller can drive each
     * from its own flow.
     */
    @JvmStatic
    @Composable
    fun DeleteLanguageScreen(
        state: DeleteLanguageUiState,
        isLoading: Boolean,
        showConfirmationDialog: Boolean,
        onBack: () -> Unit,
        onDelete: () -> Unit,
        onErrorShown: () -> Unit,
        onDismissConfirmation: () -> Unit,
        onConfirmDeletion: () -> Unit,
    ) {
        // remember keeps one host across recompositions, so a snackbar in progress is not lost.
        val snackbarHostState = remember { SnackbarHostState() }
        if (state.showError) {
            // The message is resolved here because stringResource may only be called from
            // composition, not inside the effect.
            val message = stringResource(R.string.common_error)
            // Keyed on state: a new state restarts the effect, cancelling a snackbar that is still
            // showing. showSnackbar suspends until the snackbar is dismissed or times out, and
            // only then is onErrorShown called.
            LaunchedEffect(state) {
                snackbarHostState.showSnackbar(message)
                onErrorShown()
            }
        }
        // The theme wraps both the Scaffold and the dialog, so the dialog gets the same styling.
        AppTheme {
            Scaffold(
                topBar = { TopAppBarWithBack(title = stringResource(R.string.languages_overview_title), onBackClick = onBack) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
            ) { padding ->
                Column(Modifier.padding(padding).padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxSize()) {
                    Text(displayText(state.languageExperience.language.name), style = AppTheme.typography.title)
                    Text(state.languageExperience.level.displayName(), style = AppTheme.typography.body2Regular, color = AppTheme.colors.textSecondary)
                    Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
                    WarningButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.delete_language_action),
                        onClick = onDelete,
                        isLoading = isLoading,
                    )
                }
            }
            // Tapping outside the dialog and pressing cancel both call onDismissConfirmation; only
            // the confirm button starts the deletion.
            if (showConfirmationDialog) {
                AlertDialog(
                    onDismissRequest = onDismissConfirmation,
                    title = { Text(stringResource(R.string.delete_language_confirm_title)) },
                    confirmButton = { TextButton(onClick = onConfirmDeletion) { Text(stringResource(R.string.delete_language_confirm)) } },
                    dismissButton = { TextButton(onClick = onDismissConfirmation) { Text(stringResource(R.string.delete_language_cancel)) } },
                )
            }
        }
    }
}
