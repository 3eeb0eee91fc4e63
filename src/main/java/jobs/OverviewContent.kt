/*
 * Draws the filter overview as one scrolling column from two inputs: the applied filters, read
 * from a StateFlow, and the view model's sections, each picked out by its section class and UI
 * model type. The composable keeps no filter state of its own. Every tap, slider move or picked
 * time goes up through a callback with the key or value involved, so the screen only changes once
 * new filters or sections arrive. The save-search dialog is drawn over the column while its state
 * asks for it, and holds the typed name locally until confirmed. The private Choice row pairs a
 * checkbox with a string resource for the boolean filters.
 */
package jobs

import android.app.TimePickerDialog
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.model.ClickableItemUIModel
import app.ui.model.ClickableTimeUIModel
import app.ui.model.SavedSearchUIModel
import filter.FilterHourlyRateSection
import filter.FilterJobSectionsSection
import filter.FilterLanguageSection
import filter.FilterSavedSearchSection
import filter.FilterSection
import filter.FilterTimeSection
import filter.FilterToggleSection
import model.ApplicantCountUIModel
import model.HourlyRateUIModel
import filter.SaveSearchDialogUiState
import filtermodels.AppliedFilters
import kotlinx.coroutines.flow.StateFlow
import works.temper.filters.R
import works.temper.filters.data.TimeSelectorType

/**
 * The filter overview: the saved search's name, the searched place and the distance round it, the
 * client searched by name, the job sections with how many of their categories are chosen, the
 * minimum hourly rate, the start time, the applicant-count, client-relation and substituted-openings
 * choices and the languages, as the view model's [sections] hold them, then apply, clear all, save
 * the search or open the saved ones. Closing drops the edits and leaves the screen.
 */
@Composable
fun OverviewContent(
    appliedFilters: StateFlow<AppliedFilters?>,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onClearAll: () -> Unit,
    onViewAllSavedSearch: () -> Unit,
    onSaveSearch: () -> Unit,
    onOpenTelbeToSelection: (String, String) -> Unit,
    onClearJobSections: () -> Unit,
    onOpenJobSections: () -> Unit,
    onCloseJobSections: () -> Unit,
    saveSearchDialogPopup: SaveSearchDialogUiState,
    onSaveSearchDialogDismiss: () -> Unit,
    onOnSaveSearchConfirmClick: (String) -> Unit,
    onClearDistanceClick: () -> Unit,
    onMaxDistanceChange: (Float) -> Unit,
    onPayTypeChange: (Int) -> Unit,
    onEndDateChange: (String, Boolean) -> Unit,
    onToggleReferenceClick: (String, Boolean) -> Unit,
    onToggleCityClick: (String, Boolean) -> Unit,
    onToggleSubstitutedJobsClick: (String, Boolean) -> Unit,
    onDurationTimeSelection: (Int, Int, TimeSelectorType) -> Unit,
    onClearDurationTimeClick: (TimeSelectorType) -> Unit,
    onClientNameClick: () -> Unit,
    sections: List<FilterSection> = emptyList(),
    onLocationClick: () -> Unit = {},
    onMinHourlyRateChange: (Float) -> Unit = {},
    onApplicantCountClick: (String, Boolean) -> Unit = { _, _ -> },
    onLanguageClick: (String, Boolean) -> Unit = { _, _ -> },
) {
    // Until the flow holds filters nothing is drawn at all, not even the dialog, because the early
    // return skips everything below. collectAsState recomposes the screen on each new value.
    val filters = appliedFilters.collectAsState().value ?: return
    // The dispatcher is null when no owner is provided; close then only calls onClose.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Close does two things in order: the onClose callback, then a system back press
            // through the dispatcher.
            TextButton(onClick = { onClose(); back?.onBackPressed() }) { Text(stringResource(R.string.filters_close)) }
            Text(stringResource(R.string.filters_title), Modifier.weight(1f))
            TextButton(onClick = onClearAll) { Text(stringResource(R.string.filters_clear_all)) }
        }
        // Titles come from any saved-search section. Models without a title are skipped, and with
        // no such section nothing is shown.
        sections.filterIsInstance<FilterSavedSearchSection>().flatMap { it.sectionUiModels }.filterIsInstance<SavedSearchUIModel>()
            .mapNotNull { it.title }.forEach { Text(it) }
        // The place the distance is measured from.
        TextButton(onClick = onLocationClick) { Text(filters.settings.title.ifEmpty { stringResource(R.string.filter_location_choose) }) }
        // A null maxDistanceInKm shows a dash and puts the slider at 0. For example, 25 shows "25
        // km" with the thumb a quarter of the way along.
        val distance = filters.distance.maxDistanceInKm
        Text(stringResource(R.string.filters_distance) + ": " + (distance?.let { "$it km" } ?: "-"))
        // The slider reports raw floats on every move, and onMaxDistanceChange receives them as
        // they are.
        Slider(value = (distance ?: 0).toFloat(), onValueChange = onMaxDistanceChange, valueRange = 0f..100f)
        TextButton(onClick = onClearDistanceClick) { Text(stringResource(R.string.filters_clear)) }
        // The chosen client, or the prompt to search one by name.
        TextButton(onClick = onClientNameClick) {
            Text(filters.client?.name ?: stringResource(R.string.filter_search_by_client))
        }
        // Each job section opens its categories.
        sections.filterIsInstance<FilterJobSectionsSection>().flatMap { it.items }.filterIsInstance<ClickableItemUIModel>().forEach { section ->
            TextButton(onClick = { onOpenTelbeToSelection(section.title, section.sectionId) }) {
                // The weight pushes the counter to the row's end, so a section with 3 of its 12
                // categories chosen reads "3/12" on the right.
                Text(section.title, Modifier.weight(1f))
                Text("${section.amountSelected}/${section.amountOfCategories}")
            }
        }
        // The minimum hourly rate; none at 0.
        sections.filterIsInstance<FilterHourlyRateSection>().flatMap { it.sectionUiModels }.filterIsInstance<HourlyRateUIModel>().forEach {
            // The rate is shown with two decimals in the default locale's format, so 12.5 shows as
            // "12.50" (or "12,50"). A null rate shows a dash.
            Text(stringResource(R.string.filters_minimum_hourly_rate) + ": " + (it.hourlyRate?.let { rate -> "%.2f".format(rate) } ?: "-"))
            // The thumb is clamped into 0–50, so a larger stored rate such as 60 sits at the end
            // rather than outside the range. A null rate sits at 0.
            Slider(value = (it.hourlyRate ?: 0f).coerceIn(0f, 50f), onValueChange = onMinHourlyRateChange, valueRange = 0f..50f)
        }
        // The earliest start time, picked on the clock.
        val context = LocalContext.current
        // Each time model opens a 24-hour TimePickerDialog preset to its time, or to 9:00 when
        // none is set. The picked hour and minute go up together with the model's type, so the
        // caller can tell which time changed.
        sections.filterIsInstance<FilterTimeSection>().flatMap { it.actions }.forEach { time: ClickableTimeUIModel ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = {
                    TimePickerDialog(context, { _, hour, minute -> onDurationTimeSelection(hour, minute, time.type) },
                        time.time?.hour ?: 9, time.time?.minute ?: 0, true).show()
                }, Modifier.weight(1f)) { Text(stringResource(time.title) + ": " + (time.time?.toString() ?: "-")) }
                // The clear button appears only once a time is set.
                if (time.time != null) TextButton(onClick = { onClearDurationTimeClick(time.type) }) { Text(stringResource(R.string.filters_clear)) }
            }
        }
        // Applicant-count choices come from toggle sections, and each one reports its key with the
        // new checked state.
        sections.filterIsInstance<FilterToggleSection>().flatMap { it.items }.filterIsInstance<ApplicantCountUIModel>().forEach {
            Choice(it.textResource, it.value) { checked -> onApplicantCountClick(it.key, checked) }
        }
        // Both relation choices read the single clientRelationFilter string, so at most one of
        // them shows checked. Unchecking one passes the same key with false.
        Choice(R.string.filter_past_clients, filters.clientRelationFilter == "worked_with_client_before") {
            onToggleReferenceClick("worked_with_client_before", it)
        }
        Choice(R.string.filter_zenlenia, filters.clientRelationFilter == "in_zenlenia") { onToggleReferenceClick("in_zenlenia", it) }
        // This box is checked whenever any openings filter is set, whatever its value. It always
        // sends the has_substituted_openings key.
        Choice(R.string.filter_substituted_openings, filters.openingsFilter != null) {
            onToggleSubstitutedJobsClick("has_substituted_openings", it)
        }
        // Languages toggle by id, reporting the new checked state.
        sections.filterIsInstance<FilterLanguageSection>().flatMap { it.languages }.forEach { language ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = language.isSelected, onCheckedChange = { onLanguageClick(language.id, it) })
                Text(language.title)
            }
        }
        TextButton(onClick = onViewAllSavedSearch) { Text(stringResource(R.string.saved_searches_title)) }
        Row {
            TextButton(onClick = onSaveSearch) { Text(stringResource(R.string.filters_save_search)) }
            Button(onClick = onApply, Modifier.weight(1f)) { Text(stringResource(R.string.filters_apply)) }
        }
    }
    // Dismissing the dialog and pressing Cancel both call onSaveSearchDialogDismiss.
    if (saveSearchDialogPopup.showDialog) {
        // The typed name lives only while the dialog is in the composition, so each opening starts
        // with an empty field.
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onSaveSearchDialogDismiss,
            title = { Text(stringResource(R.string.filters_save_search)) },
            text = { TextField(value = name, onValueChange = { name = it }, Modifier.fillMaxWidth()) },
            confirmButton = {
                TextButton(onClick = { onOnSaveSearchConfirmClick(name) }, enabled = name.isNotBlank() && !saveSearchDialogPopup.saveSearchInProgress) {
                    // Save is enabled only for a non-blank name and only while no save is in
                    // progress, so a second tap cannot start another save.
                    Text(stringResource(R.string.filters_save))
                }
            },
            dismissButton = { TextButton(onClick = onSaveSearchDialogDismiss) { Text(stringResource(R.string.filters_cancel)) } },
        )
    }
}

/**
 * A checkbox row whose label is given as a string resource id. Only the checkbox reacts to taps,
 * not the text.
 */
@Composable
private fun Choice(text: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(stringResource(text))
    }
}
