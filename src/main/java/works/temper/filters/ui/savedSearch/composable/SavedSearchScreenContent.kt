/*
 * Draws the saved-search list from SavedFiltersUiState and reports each tap through callbacks
 * without keeping state of its own. actionMode decides how rows behave: they open the search in
 * VIEW mode and show a delete button in EDIT mode. The two suspend functions show deletion
 * messages on whichever snackbar state they are given.
 */
package works.temper.filters.ui.savedSearch.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import savedfilters.SavedFiltersUiState
import search.SavedSearch
import works.temper.filters.R

/**
 * The saved searches: in VIEW mode a tap opens one, in EDIT mode each offers to be deleted. The
 * action button switches between the two.
 */
@Composable
fun SavedSearchScreenContent(
    onBackButtonClick: () -> Unit,
    uiState: SavedFiltersUiState,
    onSavedSearchActionButtonClick: (SavedSearchActionMode) -> Unit,
    snackbarHostState: SnackbarHostState,
    onSavedSearchItemSelected: (SavedSearch) -> Unit,
    onSavedSearchDeleteStarted: (SavedSearch) -> Unit,
) {
    // Any mode other than EDIT behaves as viewing.
    val editing = uiState.actionMode == SavedSearchActionMode.EDIT
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // The header's action button asks for the opposite mode. Its label reads done while
            // editing and edit otherwise.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBackButtonClick) { Text(stringResource(R.string.filters_back)) }
                Text(stringResource(R.string.saved_searches_title), Modifier.weight(1f))
                // With no saved searches the action button is hidden, so EDIT mode cannot be
                // entered on an empty list.
                if (uiState.savedFilters.isNotEmpty()) {
                    TextButton(onClick = {
                        onSavedSearchActionButtonClick(if (editing) SavedSearchActionMode.VIEW else SavedSearchActionMode.EDIT)
                    }) { Text(stringResource(if (editing) R.string.filters_done else R.string.saved_searches_edit)) }
                }
            }
            when {
                // Checked in order, so loading hides an error, and an error hides the empty
                // message even when the list is empty.
                uiState.isLoading -> CircularProgressIndicator()
                uiState.showError -> Text(stringResource(R.string.saved_searches_error))
                uiState.savedFilters.isEmpty() -> Text(stringResource(R.string.saved_searches_empty))
                else -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Drawn in list order inside its own scrolling column.
                    uiState.savedFilters.forEach { search ->
                        Row(
                            Modifier.fillMaxWidth().clickable(enabled = !editing) { onSavedSearchItemSelected(search) }.padding(vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // In EDIT mode the row itself is not clickable, so only the delete
                            // button responds.
                            Text(search.name, Modifier.weight(1f))
                            if (editing) {
                                // Only reports the search; any confirmation and the actual
                                // deletion happen elsewhere.
                                TextButton(onClick = { onSavedSearchDeleteStarted(search) }) { Text(stringResource(R.string.saved_search_delete)) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Told once a deletion leaves other saved searches. */
suspend fun savedFiltersContentFirst(state: SnackbarHostState, context: Context) {
    // showSnackbar suspends until the message is dismissed.
    state.showSnackbar(context.getString(R.string.saved_search_deleted))
}

/** Told once a deletion leaves no saved search. */
suspend fun savedFiltersContentSecond(state: SnackbarHostState, context: Context) {
    // Suspends until dismissed, like the function above.
    state.showSnackbar(context.getString(R.string.saved_search_all_deleted))
}
