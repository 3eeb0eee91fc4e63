/*
 * Composes the filter overview screen from a UI state object, the latest event and a set of
 * callbacks. The save-search dialog is composed first. Next, one-off info or error snackbars are
 * launched from the event. Last, ScreenComposable is drawn inside a Surface that bridges nested
 * scrolling. A single remembered SnackbarHostState is shared by the message effects and
 * ScreenComposable, and every callback parameter is passed on unchanged to either the dialog or
 * ScreenComposable.
 */
package works.temper.filters.ui.overview.composables

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import events.ErrorMessage
import events.FilterOverviewEvent
import events.InfoMessage
import filter.FilterOverviewUiState
import filter.SaveSearchDialogUiState as SaveSearchDialogState

/**
 * The state parameter is the latest FilterOverviewEvent, and only its InfoMessage and ErrorMessage
 * variants change what is composed here; any other event is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterOverviewContent(
    filterOverviewUiState: FilterOverviewUiState,
    state: FilterOverviewEvent,
    onCategoryClicked: (categoryId: String, isSelected: Boolean) -> Unit,
    onClientFilterClicked: () -> Unit,
    onClientFilterCleared: () -> Unit,
    onHourlyRateSliderValueChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    onLocationClicked: () -> Unit,
    onDistanceSliderValueChanged: (Float) -> Unit,
    onCapacityTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onSubstitutionTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onClientTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onTimeFilterSelected: (timeFilterType: String, isSelected: Boolean, onDemand: Boolean?) -> Unit,
    onClearTimeFilter: (timeFilterType: String) -> Unit,
    onLanguageSkillSelected: (id: String, isSelected: Boolean) -> Unit,
    onSaveFiltersClicked: () -> Unit,
    onResetFilters: () -> Unit,
    onApplyFilters: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onCancelSaveSearchDialog: () -> Unit,
    onSaveSearch: (name: String) -> Unit,
    onSavedFilterClicked: () -> Unit,
    onRetry: () -> Unit,
) {
    // Called on every composition; whether anything is shown depends only on
    // saveSearchDialog.showDialog.
    SaveSearchComposableDialog(
        state = filterOverviewUiState.saveSearchDialog,
        onCancel = onCancelSaveSearchDialog,
        onSave = onSaveSearch,
    )

    val context: Context = LocalContext.current
    // Remembered, so one instance lasts across recompositions and is the same one that both
    // message effects and ScreenComposable receive.
    val scaffoldState = remember { SnackbarHostState() }

    // Each new message restarts its effect
    when (state) {
        is InfoMessage -> {
            // Keyed on the message text, so a repeated identical message keeps the running effect
            // instead of showing again. Switching to a non-message event removes this effect from
            // composition, which cancels its coroutine.
            LaunchedEffect(key1 = state.message) {
                // Only the host state and context are passed here, not state.message itself.
                showInfoMessage(scaffoldState, context)
            }
        }

        is ErrorMessage -> {
            LaunchedEffect(key1 = state.message) {
                showErrorMessage(scaffoldState, context)
            }
        }

        else -> Unit
    }

    // rememberNestedScrollInteropConnection forwards nested scroll deltas from this Compose
    // content to an enclosing Android View, so a scrolling View parent can react to them.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        ScreenComposable(
            onCloseButtonClick = onCloseButtonClick,
            onResetFilters = onResetFilters,
            filterOverviewUiState = filterOverviewUiState,
            onSaveFiltersClicked = onSaveFiltersClicked,
            onApplyFilters = onApplyFilters,
            scaffoldState = scaffoldState,
            onRetry = onRetry,
            onCapacityTagSelected = onCapacityTagSelected,
            onSubstitutionTagSelected = onSubstitutionTagSelected,
            onClientTagSelected = onClientTagSelected,
            onCategoryClicked = onCategoryClicked,
            onClientFilterClicked = onClientFilterClicked,
            onClientFilterCleared = onClientFilterCleared,
            onHourlyRateSliderValueChanged = onHourlyRateSliderValueChanged,
            onLocationClicked = onLocationClicked,
            onDistanceSliderValueChanged = onDistanceSliderValueChanged,
            onTimeFilterSelected = onTimeFilterSelected,
            onClearTimeFilter = onClearTimeFilter,
            onLanguageSkillSelected = onLanguageSkillSelected,
            onSavedFilterClicked = onSavedFilterClicked,
        )
    }
}

/**
 * Shows the dialog only while state.showDialog is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SaveSearchComposableDialog(
    state: SaveSearchDialogState,
    onCancel: () -> Unit,
    onSave: (name: String) -> Unit,
) {
    if (state.showDialog) {
        // Remembered inside the if, so the text is discarded when the dialog hides and starts as
        // an empty string each time it opens again.
        var text by remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keyed on Unit, so focus is requested once each time the dialog enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Dismissing only clears focus and does not call onCancel, so the dialog stays until
        // state.showDialog becomes false.
        Dialog(
            onDismissRequest = {
                focusManager.clearFocus()
            },
            properties = DialogProperties()
        ) {
            // The whole dialog state is handed on together with the current text, and cancelling
            // reaches the content as closeDialogBox.
            SaveSearchDialogContent(
                focusRequester = focusRequester,
                state = state,
                closeDialogBox = onCancel,
                onSave = onSave,
                text = text,
            )
        }
    }
}
