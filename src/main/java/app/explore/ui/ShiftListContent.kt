/*
 * Builds lazy list rows from shift items. Invoking it with a LazyListScope adds one item, keyed by
 * id, for each entry whose id is not in excludedIds. Each row reads the current page data and
 * passes it, with the shared date, filter and selection settings, to
 * ExploreScreenContent.renderItem.
 */
package app.explore.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.format.DateFormatter
import app.shiftlist.ShiftListItem
import works.temper.explore.ui.composable.explore.ExploreScreenContent

class ShiftListContent(
    private val items: List<ShiftListItem>,
    private val excludedIds: Set<String>,
    private val showDates: Boolean,
    private val shiftFilters: List<*>,
    private val dateFormatter: DateFormatter,
    private val onSelect: (Any?) -> Unit,
    private val pageState: com.airbnb.lottie.compose.d_2
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Filtering comes before indexing, so index counts only shown items: with a, b, c and b
        // excluded, c gets index 1.
        items.filterNot { excludedIds.contains(it.id) }.forEachIndexed { index, listItem ->
            item(key = listItem.id) {
                val pageData = pageState.value
                ExploreScreenContent.renderItem(
                    item = listItem,
                    index = index,
                    showDate = showDates,
                    filters = shiftFilters,
                    dateFormatter = dateFormatter,
                    pageData = pageData,
                    onSelect = onSelect
                )
            }
        }
    }
}
