/*
 * Filter entry for a section, carrying its category total and selected count.
 */
package works.temper.filters.ui

data class ClickableItemUIModel(
    val sectionId: String,
    val title: String,
    val amountOfCategories: Int,
    val amountSelected: Int
) : FilterUIModel()
