/*
 * Renders a full-screen category picker with a top bar (back arrow, title and a select-all or
 * unselect-all text button), a scrolling list of selectable rows and a full-width Done button at
 * the bottom. It keeps no state of its own. The list and the action label come only from
 * FilterCategoriesUiState, and every tap goes out through a callback. A selection change therefore
 * shows only after the caller supplies a new state. SelectableItem draws one row and reports the
 * tapped model together with the selection value it asks for.
 */
package app.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.model.SelectableItemUIModel
import filtercategories.FilterCategoriesUiState
import works.temper.filters.ui.categories.FilterActionButtonType

/**
 * backButtonClick and doneButtonClick carry no data, while onCategoryClick gets the tapped model
 * and the opposite of its current isSelected flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterCategoriesContent(
    filterCategoriesUiState: FilterCategoriesUiState,
    backButtonClick: () -> Unit,
    doneButtonClick: () -> Unit,
    selectAllButtonClick: () -> Unit,
    onCategoryClick: (SelectableItemUIModel, Boolean) -> Unit
) {

    // Scaffold measures the top and bottom bars and hands their space to the content as padding;
    // the list applies it so its first and last rows are not drawn under the bars.
    Scaffold(
        topBar = {
            TopAppBar(navigationIcon = {
                IconButton(onClick = backButtonClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back Button"
                    )
                }
            }, title = {
                Row {
                    // The title is centred vertically within the Row, so it lines up with the text
                    // button beside it.
                    Text("Select categories", modifier = Modifier.align(Alignment.CenterVertically))

                    // A fixed 20dp gap separates the title from the action button.
                    Spacer(modifier = Modifier.width(20.dp))

                    TextButton(
                        onClick = selectAllButtonClick,
                    ) {
                        // The label follows the action button's type, but selectAllButtonClick runs in both
                        // cases, so the caller decides whether the tap selects or clears
                        // everything.
                        Text(
                            if (filterCategoriesUiState.actionButtonType == FilterActionButtonType.DESELECT_ALL) {
                                "Unselect all"
                            } else {
                                "Select all"
                            }
                        )
                    }
                }
            })
        }, bottomBar = {
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = doneButtonClick
            ) {
                // Done only calls doneButtonClick; nothing here gathers the selected categories.
                Text(text = "Done")
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // One row is emitted per category in list order, with no key, so rows are tracked by
            // position; an empty list leaves a blank area between the bars.
            items(filterCategoriesUiState.categories) { item ->
                SelectableItem(item, onCategoryClick)
            }
        }
    }

}

/**
 * The model is never changed here: for a selected item a tap calls onClick(item, false), and the
 * check mark goes away only once the caller passes a model whose isSelected is false.
 */
@Composable
fun SelectableItem(
    selectableItemUIModel: SelectableItemUIModel,
    onClick: (SelectableItemUIModel, Boolean) -> Unit,
) {
    // Tapping the row asks to flip the current selection.
    Row(
        modifier = Modifier
            .clickable { onClick(selectableItemUIModel, !selectableItemUIModel.isSelected) }
    ) {
        // weight(1f) gives the title all width the icon does not use, which pushes the check mark
        // to the row's end; the 16dp padding sets the row's height.
        Text(
            text = selectableItemUIModel.title,
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body1Medium
        )

        // When isSelected changes between recompositions, the check mark is animated in or out
        // rather than toggled at once.
        AnimatedVisibility(visible = selectableItemUIModel.isSelected) {
            Icon(
                Icons.Default.Check, contentDescription = "Selected icon"
            )
        }
    }
}
