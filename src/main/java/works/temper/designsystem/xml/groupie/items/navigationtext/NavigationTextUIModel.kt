/*
 * Inputs for NavigationTextItem; stableId is both its Groupie id and its isSameAs key.
 */
package works.temper.designsystem.xml.groupie.items.navigationtext

import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle

interface NavigationTextUIModel {
    val descriptionTextRes: Int?
    val shouldShowDescription: Boolean
    val stableId: Long
    val selectedItemText: SelectionItemTitle
}
