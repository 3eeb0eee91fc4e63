/*
 * Decides when a week-based date list needs more data. On every scroll state change it takes the
 * first visible WeekItem and measures the whole weeks from that week's last day to the last loaded
 * date. When that gap is within the threshold it calls loadMore once. Further loads are blocked
 * until the subclass calls notifyAfterDataLoaded with the new end date.
 */
package works.temper.designsystem.datepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import works.temper.designsystem.datepicker.weekwidget.WeekItem

abstract class DatePickerPaginator(
    recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {

    /**
     * Largest gap, in whole weeks, between the visible week and the loaded end that still triggers
     * a load.
     */
    private val threshold = 2

    /**
     * Set before loadMore and cleared only by notifyAfterDataLoaded, so repeated scroll events
     * during one load do not request data again.
     */
    private var isLoadingItems = false

    /**
     * Starts at the current moment, so the first load can be triggered before any data has been
     * reported.
     */
    private var lastLoadedDate = OffsetDateTime.now()
    private val layoutManager = recyclerView.layoutManager

    abstract fun loadMore()

    init {
        recyclerView.addOnScrollListener(this)
    }

    /**
     * Subclasses must call this after loadMore finishes; otherwise isLoadingItems stays true and
     * no further load happens.
     */
    fun notifyAfterDataLoaded(lastLoadedDate: OffsetDateTime) {
        isLoadingItems = false
        this.lastLoadedDate = lastLoadedDate
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The adapter must be a GroupAdapter and the layout manager a LinearLayoutManager, or
        // these casts throw.
        val adapter = recyclerView.adapter as GroupAdapter<*>
        val layoutManager = layoutManager as LinearLayoutManager

        val item = adapter.getItem(layoutManager.findFirstVisibleItemPosition())

        if (item is WeekItem) {
            val lastDateAvailable = item.week.days.last().date

            // Example: a visible week ending 10 days before lastLoadedDate gives 1 week. Since 1
            // <= 2, a load starts. Any negative gap also passes the check.
            val weeksDifference =
                ChronoUnit.WEEKS.between(lastDateAvailable, lastLoadedDate)
            if (weeksDifference <= threshold && !isLoadingItems) {
                isLoadingItems = true
                loadMore()
            }
        }
    }
}
