/*
 * Asks for more weeks when a date picker list scrolls near its last loaded date. It registers
 * itself on the list when constructed. Subclasses implement loadMore and must call
 * notifyAfterDataLoaded when loading ends. That call stores the new last date and clears the
 * loading flag; until then, no further load starts.
 */
package works.temper.designsystem.xml.datepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import works.temper.designsystem.xml.datepicker.weekwidget.WeekItem

abstract class DatePickerPaginator(
  recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {
  private val layoutManager = recyclerView.layoutManager

  private var isLoadingItems = false
  private var lastLoadedDate: OffsetDateTime = OffsetDateTime.now()
  private val threshold = 2

  init {
    recyclerView.addOnScrollListener(this)
  }

  abstract fun loadMore()

  fun notifyAfterDataLoaded(lastLoadedDate: OffsetDateTime) {
    isLoadingItems = false
    this.lastLoadedDate = lastLoadedDate
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    val groupAdapter = recyclerView.adapter!! as GroupAdapter<*>
    val headerPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    val item = groupAdapter.getItem(headerPosition)
    if (item is WeekItem) {
      val lastDayOfVisibleWeek = item.week.days.last().date
      // Counts whole weeks from the visible week's last day to the last loaded date: 1 or 2
      // triggers a load, 3 does not, and a negative count also triggers one.
      val weeksBetween = ChronoUnit.WEEKS.between(lastDayOfVisibleWeek, lastLoadedDate)
      if (weeksBetween <= threshold) {
        if (isLoadingItems) return
        isLoadingItems = true
        loadMore()
      }
    }
  }
}
