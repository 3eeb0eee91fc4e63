/*
 * Shows an alert naming the saved search; the confirm button passes that same search to
 * onDeleteSavedSearch, while the cancel button and any outside dismissal both call
 * onSavedSearchDeleteCancel.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import search.SavedSearch
import works.temper.filters.R

/** Asks before [savedSearch] is deleted. */
@Composable
fun DeleteSavedSearchDialog(
    savedSearch: SavedSearch,
    onSavedSearchDeleteCancel: () -> Unit,
    onDeleteSavedSearch: (SavedSearch) -> Unit,
) {
    // The dialog stays shown as long as it is composed, so the caller must stop composing it after
    // either callback; neither button hides it.
    AlertDialog(
        onDismissRequest = onSavedSearchDeleteCancel,
        title = { Text(stringResource(R.string.saved_search_delete_title)) },
        text = { Text(savedSearch.name) },
        confirmButton = { TextButton(onClick = { onDeleteSavedSearch(savedSearch) }) { Text(stringResource(R.string.saved_search_delete)) } },
        dismissButton = { TextButton(onClick = onSavedSearchDeleteCancel) { Text(stringResource(R.string.filters_cancel)) } },
    )
}
