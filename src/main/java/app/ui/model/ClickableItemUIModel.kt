package app.ui.model

/**
 * Counts are stored as given, and nothing here relates them.
 */
data class ClickableItemUIModel(
    val sectionId: String,
    val title: String,
    val amountOfCategories: Int,
    val amountSelected: Int,
) : UIModel()
