/*
 * Filter option whose mutable selection flag is part of equals and hashCode.
 */
package works.temper.filters.ui

data class SelectableItemUIModel(
    val id: String,
    val title: String,
    var isSelected: Boolean
) : FilterUIModel()
