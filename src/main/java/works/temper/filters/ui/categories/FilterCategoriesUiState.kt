/*
 * State for the category filter screen, defaulting to no categories, a select-all action and a
 * disabled done button.
 */
package works.temper.filters.ui.categories

import works.temper.filters.ui.SelectableItemUIModel

data class FilterCategoriesUiState(
    val categories: List<SelectableItemUIModel> = emptyList(),
    val actionButtonType: FilterActionButtonType = FilterActionButtonType.SELECT_ALL,
    val doneButtonEnabled: Boolean = false
)
