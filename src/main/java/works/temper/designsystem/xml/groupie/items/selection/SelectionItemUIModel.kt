/*
 * Data that a selection row reads: stableId for identity, a title, and whether the row is
 * selected.
 */
package works.temper.designsystem.xml.groupie.items.selection

interface SelectionItemUIModel {
    val id: String
    val stableId: Long
    val selectionItemTitle: SelectionItemTitle
    val isSelected: Boolean
}
