/*
 * Filter screen state whose equality follows its array's contents.
 */
package filtercategories

import app.ui.model.SelectableItemUIModel
import java.util.Arrays
import works.temper.filters.ui.categories.FilterActionButtonType

data class FilterCategoriesUiState(
    val categories: Array<SelectableItemUIModel> = arrayOf(),
    val actionButtonType: FilterActionButtonType = FilterActionButtonType.SELECT_ALL,
    val mainCategory: String = ""
) {
    /**
     * Arrays.equals compares element by element, so states with separate but equal arrays match; a
     * data class alone would compare the array by reference.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is FilterCategoriesUiState -> {
                Arrays.equals(categories, other.categories) &&
                        actionButtonType == other.actionButtonType &&
                        mainCategory == other.mainCategory
            }
            else -> false
        }
    }

    /**
     * A content hash keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return (Arrays.hashCode(categories) * 31 +
                actionButtonType.hashCode()) * 31 +
                mainCategory.hashCode()
    }
}
