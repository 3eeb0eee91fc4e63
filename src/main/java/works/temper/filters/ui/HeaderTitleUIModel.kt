/*
 * Filter header entry whose title is stored as an Int.
 */
package works.temper.filters.ui

data class HeaderTitleUIModel(
    val title: Int
) : FilterUIModel()
