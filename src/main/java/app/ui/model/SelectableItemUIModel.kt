/*
 * Its isSelected is a var, so mutating it changes equals and hashCode.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel

data class SelectableItemUIModel(
    val id: String,
    val title: String,
    var isSelected: Boolean,
) : UIModel()
