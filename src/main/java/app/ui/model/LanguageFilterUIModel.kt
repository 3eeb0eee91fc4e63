/*
 * Immutable language filter entry; toggling selection requires copy with a new isSelected.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel

data class LanguageFilterUIModel(
    val id: String,
    val title: String,
    val isSelected: Boolean,
) : UIModel()
