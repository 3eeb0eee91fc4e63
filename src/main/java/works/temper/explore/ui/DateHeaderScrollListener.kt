package works.temper.explore.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item

import java.time.OffsetDateTime

import works.temper.explore.ui.item.ShiftDateHeaderItem

/**
 * Custom OnScrollListener which monitors the first visible item position for changes
 * and it triggers callback to propagate the calendar date using callback.
 *
 */
class DateHeaderScrollListener(val callback: DateHeaderScrollCallback) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Both casts throw unless the list uses a LinearLayoutManager and a GroupAdapter.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val adapter = recyclerView.adapter as GroupAdapter<*>
        var firstVisibleItemPosition: Int =
            layoutManager.findFirstVisibleItemPosition()

        // Inspect the item just above the first visible one. For example, if position 3 is first
        // visible, position 2 is checked. A result of 0 or NO_POSITION (-1) turns negative, so
        // nothing is selected.
        firstVisibleItemPosition -= 1

        if (firstVisibleItemPosition < 0) {
            return
        }
        val firstVisibleItem: Item<*> =
            adapter.getItem(firstVisibleItemPosition)

        if (firstVisibleItem is ShiftDateHeaderItem) {
            callback.onSelectDate(firstVisibleItem.model.date)
        }

        // NO_POSITION is returned when no item is completely visible.
        val aboutToAnswerPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        if (aboutToAnswerPosition == RecyclerView.NO_POSITION) {
            return
        }

        val futureItem = adapter.getItem(aboutToAnswerPosition)

        // This runs after the earlier callback, so it can replace that date within the same scroll
        // event. For example, a fully visible header for the 12th selects the 11th.
        if (futureItem is ShiftDateHeaderItem) {
            // Select the day before the header that is fully visible
            callback.onSelectDate(futureItem.model.date.minusDays(1))
        }
    }

    /**
     * Callback to propagate the calendar date change.
     *
     */
    fun interface DateHeaderScrollCallback {
        fun onSelectDate(date: OffsetDateTime)
    }
}
