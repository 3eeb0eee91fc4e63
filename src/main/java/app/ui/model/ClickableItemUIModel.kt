/*
 * Immutable row model pairing a section with its category and selected counts.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel

data class ClickableItemUIModel(
    val sectionId: String,
    val title: String,
    val amountOfCategories: Int,
    val amountSelected: Int,
) : UIModel()
