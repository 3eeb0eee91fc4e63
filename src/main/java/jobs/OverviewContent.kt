package jobs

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.model.ClickableItemUIModel
import filter.FilterJobSectionsSection
import filter.FilterSection
import filter.SaveSearchDialogUiState
import filtermodels.AppliedFilters
import kotlinx.coroutines.flow.StateFlow
import works.temper.filters.R
import works.temper.filters.data.TimeSelectorType

/**
 * The filter overview: the searched place and the distance round it, the client-relation and
 * substituted-openings choices, the client searched by name, the job sections with how many of their
 * categories are chosen, then apply, clear all, save the search or open the saved ones. Closing drops the edits
 * and leaves the screen.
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
) {
    val filters = appliedFilters.collectAsState().value ?: return
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onClose(); back?.onBackPressed() }) { Text(stringResource(R.string.filters_close)) }
            Text(stringResource(R.string.filters_title), Modifier.weight(1f))
            TextButton(onClick = onClearAll) { Text(stringResource(R.string.filters_clear_all)) }
        }
        // The place the distance is measured from.
        TextButton(onClick = onLocationClick) { Text(filters.settings.title.ifEmpty { stringResource(R.string.filter_location_choose) }) }
        val distance = filters.distance.maxDistanceInKm
        Text(stringResource(R.string.filters_distance) + ": " + (distance?.let { "$it km" } ?: "-"))
        Slider(value = (distance ?: 0).toFloat(), onValueChange = onMaxDistanceChange, valueRange = 0f..100f)
        TextButton(onClick = onClearDistanceClick) { Text(stringResource(R.string.filters_clear)) }
        // The chosen client, or the prompt to search one by name.
        TextButton(onClick = onClientNameClick) {
            Text(filters.client?.name ?: stringResource(R.string.filter_search_by_client))
        }
        // Each job section opens its categories.
        sections.filterIsInstance<FilterJobSectionsSection>().flatMap { it.items }.filterIsInstance<ClickableItemUIModel>().forEach { section ->
            TextButton(onClick = { onOpenTelbeToSelection(section.title, section.sectionId) }) {
                Text(section.title, Modifier.weight(1f))
                Text("${section.amountSelected}/${section.amountOfCategories}")
            }
        }
        Choice(R.string.filter_past_clients, filters.clientRelationFilter == "worked_with_client_before") {
            onToggleReferenceClick("worked_with_client_before", it)
        }
        Choice(R.string.filter_zenlenia, filters.clientRelationFilter == "in_zenlenia") { onToggleReferenceClick("in_zenlenia", it) }
        Choice(R.string.filter_substituted_openings, filters.openingsFilter != null) {
            onToggleSubstitutedJobsClick("has_substituted_openings", it)
        }
        TextButton(onClick = onViewAllSavedSearch) { Text(stringResource(R.string.saved_searches_title)) }
        Row {
            TextButton(onClick = onSaveSearch) { Text(stringResource(R.string.filters_save_search)) }
            Button(onClick = onApply, Modifier.weight(1f)) { Text(stringResource(R.string.filters_apply)) }
        }
    }
    if (saveSearchDialogPopup.showDialog) {
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onSaveSearchDialogDismiss,
            title = { Text(stringResource(R.string.filters_save_search)) },
            text = { TextField(value = name, onValueChange = { name = it }, Modifier.fillMaxWidth()) },
            confirmButton = {
                TextButton(onClick = { onOnSaveSearchConfirmClick(name) }, enabled = name.isNotBlank() && !saveSearchDialogPopup.saveSearchInProgress) {
                    Text(stringResource(R.string.filters_save))
                }
            },
            dismissButton = { TextButton(onClick = onSaveSearchDialogDismiss) { Text(stringResource(R.string.filters_cancel)) } },
        )
    }
}

@Composable
private fun Choice(text: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(stringResource(text))
    }
}
