/*
 * Renders the saved-search screen. It shows a delete confirmation dialog while a delete is in
 * progress. It launches a snackbar effect chosen by the list state's type. It lays out the screen
 * content inside a Surface. The snackbar host state created here is shared by those effects and
 * the content, so messages they post appear in the content's snackbar host. User actions are
 * passed straight through as callbacks.
 */
@file:JvmName("SavedSearchScreenKt")

package works.temper.filters.ui.savedSearch.composable

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import dialog.DeleteSavedSearchDialog
import liststate.FilteredListState
import liststate.EmptyListState
import liststate.SavedSearchListState
import search.SavedSearch
import savedfilters.SavedFiltersUiState

@Composable
fun SavedSearchScreen(
    state: SavedFiltersUiState,
    listState: SavedSearchListState?,
    onBackButtonClick: () -> Unit,
    onSavedSearchActionButtonClick: (SavedSearchActionMode) -> Unit,
    onSavedSearchItemSelected: (SavedSearch) -> Unit,
    onDeleteSavedSearch: (SavedSearch) -> Unit,
    onSavedSearchDeleteStarted: (SavedSearch) -> Unit,
    onSavedSearchDeleteCancel: () -> Unit
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the targeted saved search's id, so the flag is re-read from deleteState only when
    // that id changes, including changes to or from null.
    val isDeleting = remember(state.deleteState?.savedSearch?.id) {
        mutableStateOf(state.deleteState?.isDeleting ?: false)
    }

    if (isDeleting.value) {
        DeleteSavedSearchDialog(
            savedSearch = state.deleteState?.savedSearch!!,
            onSavedSearchDeleteCancel = onSavedSearchDeleteCancel,
            onDeleteSavedSearch = onDeleteSavedSearch
        )
    }

    // Each LaunchedEffect below runs once per distinct list text. It is cancelled and restarted
    // when the text changes or the branch switches. A null list state launches nothing.
    when (listState) {
        is EmptyListState -> {
            LaunchedEffect(listState.text) {
                savedFiltersContentSecond(state = snackbarHostState, context = context)
            }
        }

        is FilteredListState -> {
            LaunchedEffect(listState.text) {
                savedFiltersContentFirst(state = snackbarHostState, context = context)
            }
        }

        null -> Unit
    }

    // The nested-scroll interop connection lets this Compose content take part in nested scrolling
    // with a hosting View parent.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        content = {
            SavedSearchScreenContent(
                onBackButtonClick = onBackButtonClick,
                uiState = state,
                onSavedSearchActionButtonClick = onSavedSearchActionButtonClick,
                snackbarHostState = snackbarHostState,
                onSavedSearchItemSelected = onSavedSearchItemSelected,
                onSavedSearchDeleteStarted = onSavedSearchDeleteStarted
            )
        }
    )
}
