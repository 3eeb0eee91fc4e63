/*
 * Draws the filter overview and the save-search dialog body as stateless composables. Every choice
 * a row makes leaves through a callback, and the screen changes only when the caller passes a new
 * FilterOverviewUiState. Sections are drawn in list order, each kind in its own branch, and
 * checkbox rows share the private Choice. The dialog keeps the typed name locally until save. The
 * two suspend functions show their messages on whichever SnackbarHostState they are given, so they
 * appear on this screen only if that is the state passed to the scaffold.
 */
package works.temper.filters.ui.overview.composables

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.model.ClickableClientNameUIModel
import app.ui.model.ClickableItemUIModel
import app.ui.model.ClickableLocationUIModel
import app.ui.model.ClickableTimeUIModel
import app.ui.model.SavedSearchUIModel
import filter.FilterClientSection
import filter.FilterHourlyRateSection
import filter.FilterJobSectionsSection
import filter.FilterLanguageSection
import filter.FilterLocationSection
import filter.FilterOverviewUiState
import filter.FilterSavedSearchSection
import filter.FilterTimeSection
import filter.FilterToggleSection
import filter.SaveSearchDialogUiState
import model.ApplicantCountUIModel
import model.ChoiceUIModel
import model.HourlyRateUIModel
import model.SubstitutedOpeningsUIModel
import works.temper.filters.R

/**
 * The overview's scaffold: close, title and reset on top, save and apply below, the snackbar, and the
 * sections of [filterOverviewUiState], each row handing its choice to its callback.
 */
@Composable
fun ScreenComposable(
    onCloseButtonClick: () -> Unit,
    onResetFilters: () -> Unit,
    filterOverviewUiState: FilterOverviewUiState,
    onSaveFiltersClicked: () -> Unit,
    onApplyFilters: () -> Unit,
    scaffoldState: SnackbarHostState,
    onRetry: () -> Unit,
    onCapacityTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onSubstitutionTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onClientTagSelected: (id: String, isSelected: Boolean) -> Unit,
    onCategoryClicked: (categoryId: String, isSelected: Boolean) -> Unit,
    onClientFilterClicked: () -> Unit,
    onClientFilterCleared: () -> Unit,
    onHourlyRateSliderValueChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    onLocationClicked: () -> Unit,
    onDistanceSliderValueChanged: (Float) -> Unit,
    onTimeFilterSelected: (timeFilterType: String, isSelected: Boolean, onDemand: Boolean?) -> Unit,
    onClearTimeFilter: (timeFilterType: String) -> Unit,
    onLanguageSkillSelected: (id: String, isSelected: Boolean) -> Unit,
    onSavedFilterClicked: () -> Unit,
) {
    // The top bar, bottom bar and snackbar host stay fixed while the section column between them
    // scrolls.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onCloseButtonClick) { Text(stringResource(R.string.filters_close)) }
                Text(stringResource(R.string.filters_title), Modifier.weight(1f))
                TextButton(onClick = onResetFilters) { Text(stringResource(R.string.filters_clear_all)) }
            }
        },
        bottomBar = {
            Row(Modifier.padding(16.dp)) {
                // Logged-out users get no save button; apply is shown in every state.
                if (!filterOverviewUiState.isLoggedOut) {
                    TextButton(onClick = onSaveFiltersClicked) { Text(stringResource(R.string.filters_save_search)) }
                }
                Button(onClick = onApplyFilters, Modifier.weight(1f)) { Text(stringResource(R.string.filters_apply)) }
            }
        },
        snackbarHost = { SnackbarHost(scaffoldState) },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // The spinner shows while loading. Retry shows only once loading has finished and no
            // section arrived. The section loop below runs either way and draws nothing for an
            // empty list.
            if (filterOverviewUiState.isLoading) CircularProgressIndicator()
            else if (filterOverviewUiState.sections.isEmpty()) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            }
            filterOverviewUiState.sections.forEach { section ->
                when (section) {
                    is FilterSavedSearchSection -> section.sectionUiModels.filterIsInstance<SavedSearchUIModel>().forEach {
                        // Every saved-search row goes to the same callback; a row without a title
                        // shows the saved-searches heading instead.
                        TextButton(onClick = onSavedFilterClicked) { Text(it.title ?: stringResource(R.string.saved_searches_title)) }
                    }
                    is FilterToggleSection -> section.items.forEach { item ->
                        when (item) {
                            is ApplicantCountUIModel -> Choice(stringResource(item.textResource), item.value) { onCapacityTagSelected(item.key, it) }
                            is SubstitutedOpeningsUIModel -> Choice(stringResource(R.string.filter_substituted_openings), item.value) {
                                // Unlike its siblings, this row uses a fixed label, not a resource
                                // carried by the item.
                                onSubstitutionTagSelected(item.key, it)
                            }
                            is ChoiceUIModel -> Choice(stringResource(item.textResource), item.value) { onClientTagSelected(item.key, it) }
                        }
                    }
                    is FilterTimeSection -> section.actions.forEach { time: ClickableTimeUIModel ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A tap always reports the type as selected, with onDemand set to
                            // null; unselecting goes through the clear button instead.
                            TextButton(onClick = { onTimeFilterSelected(time.type.name, true, null) }, Modifier.weight(1f)) {
                                // The set time is appended after a colon: a time of "9" reads as
                                // the title followed by ": 9". With no time set, only the title
                                // shows.
                                Text(stringResource(time.title) + (time.time?.let { ": $it" } ?: ""))
                            }
                            // The clear button exists only while a time is set.
                            if (time.time != null) TextButton(onClick = { onClearTimeFilter(time.type.name) }) { Text(stringResource(R.string.filters_clear)) }
                        }
                    }
                    is FilterJobSectionsSection -> section.items.filterIsInstance<ClickableItemUIModel>().forEach { jobSection ->
                        Choice("${jobSection.title} ${jobSection.amountSelected}/${jobSection.amountOfCategories}", jobSection.amountSelected > 0) {
                            // The box is checked when at least one category in the section is
                            // selected. For example, 2 of 5 reads "title 2/5" and is checked,
                            // while 0/5 is unchecked. A tap reports the section id with the new
                            // checked state.
                            onCategoryClicked(jobSection.sectionId, it)
                        }
                    }
                    is FilterLocationSection -> {
                        Text(stringResource(section.titleRes))
                        section.items.filterIsInstance<ClickableLocationUIModel>().forEach {
                            // An empty title falls back to the choose-location prompt; every row
                            // opens the same location callback.
                            TextButton(onClick = onLocationClicked) { Text(it.title.ifEmpty { stringResource(R.string.filter_location_choose) }) }
                        }
                        // The slider's position is kept only in this composition and starts at 0.
                        // It is not read from the UI state; each drag only forwards the value.
                        var distance by remember { mutableFloatStateOf(0f) }
                        // Values run from 0 to 100 inclusive.
                        Slider(value = distance, onValueChange = { distance = it; onDistanceSliderValueChanged(it) }, valueRange = 0f..100f)
                    }
                    is FilterClientSection -> section.sectionUiModels.filterIsInstance<ClickableClientNameUIModel>().forEach {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton(onClick = onClientFilterClicked, Modifier.weight(1f)) {
                                // Without a chosen client, the row shows the search-by-client
                                // prompt; with one, a clear button sits beside it.
                                Text(it.client?.name ?: stringResource(R.string.filter_search_by_client))
                            }
                            if (it.client != null) TextButton(onClick = onClientFilterCleared) { Text(stringResource(R.string.filters_clear)) }
                        }
                    }
                    is FilterHourlyRateSection -> section.sectionUiModels.filterIsInstance<HourlyRateUIModel>().forEach {
                        // Only the lower end follows the model; the upper end is always 50. A rate
                        // of 12 draws 12..50, null draws 0..50, and 60 is clamped to 50, drawing
                        // 50..50. Changes go straight to the callback without being stored here.
                        RangeSlider(value = (it.hourlyRate ?: 0f).coerceIn(0f, 50f)..50f, onValueChange = onHourlyRateSliderValueChanged, valueRange = 0f..50f)
                    }
                    is FilterLanguageSection -> section.languages.forEach { language ->
                        Choice(language.title, language.isSelected) { onLanguageSkillSelected(language.id, it) }
                    }
                }
            }
        }
    }
}

/**
 * A checkbox with its label. Only the box takes taps, and it reports the new checked state to
 * onChange.
 */
@Composable
private fun Choice(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(text)
    }
}

/** The save-search dialog's body: the name field (focused through [focusRequester]), cancel and save. */
@Composable
fun SaveSearchDialogContent(
    focusRequester: FocusRequester,
    state: SaveSearchDialogUiState,
    closeDialogBox: () -> Unit,
    onSave: (name: String) -> Unit,
    text: String,
) {
    // Keyed on text, so the field is reset whenever the caller passes a different starting name;
    // otherwise typing survives recomposition.
    var name by remember(text) { mutableStateOf(text) }
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.filters_save_search))
            // The caller owns focusRequester and can focus the field once the dialog is in the
            // composition.
            TextField(value = name, onValueChange = { name = it }, modifier = Modifier.fillMaxWidth().focusRequester(focusRequester))
            Row {
                TextButton(onClick = closeDialogBox) { Text(stringResource(R.string.filters_cancel)) }
                // Save stays disabled for a blank name and while a save is running, so repeated
                // taps during a save do nothing.
                TextButton(onClick = { onSave(name) }, enabled = name.isNotBlank() && !state.saveSearchInProgress) {
                    Text(stringResource(R.string.filters_save))
                }
            }
        }
    }
}

/** Tells in the snackbar that the search was saved. */
suspend fun showInfoMessage(scaffoldState: SnackbarHostState, context: Context) {
    // showSnackbar suspends until the snackbar is dismissed, so a caller awaiting this waits that
    // long.
    scaffoldState.showSnackbar(context.getString(R.string.saved_search_saved))
}

/** Tells in the snackbar that the search could not be saved. */
suspend fun showErrorMessage(scaffoldState: SnackbarHostState, context: Context) {
    // Suspends until dismissed, like the message above.
    scaffoldState.showSnackbar(context.getString(R.string.saved_search_not_saved))
}
