/*
 * Shows a horizontal strip of week pages that snaps one page at a time and lets the user pick a
 * single day. The weeks are built once, starting from today, and held in items as immutable Week
 * and Day values. Each selection or dot-data change replaces items with updated copies and pushes
 * a fresh list of WeekItems to the adapter. Taps reach this widget through DaySelectionCallback
 * from each WeekItem and are then forwarded to the callback registered from outside.
 */
package works.temper.designsystem.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.HashMap
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.temporal.WeekFields
import works.temper.designsystem.R
import works.temper.designsystem.datepicker.callback.DaySelectionCallback
import works.temper.designsystem.datepicker.models.BottomDotsData
import works.temper.designsystem.datepicker.models.Day
import works.temper.designsystem.datepicker.models.Week
import works.temper.designsystem.datepicker.weekwidget.WeekItem
import works.temper.designsystem.ext.asFormattedYearMonthDate
import works.temper.designsystem.ext.isSameDayAs

class DatePickerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), DaySelectionCallback {

    private val datePickerAdapter = GroupAdapter<GroupieViewHolder>().apply {
        setHasStableIds(true)
    }
    /**
     * Week numbers follow the device locale's week rules.
     */
    private val weekFields = WeekFields.of(Locale.getDefault())
    private lateinit var items: List<Week>

    private var selectionCallback: DaySelectionCallback? = null

    /**
     * Default of 51 produces 52 weeks, because generateWeeks uses the inclusive range 0..maxWeeks.
     */
    private var maxWeeks = 51

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date_picker, this, true)
        orientation = VERTICAL

        val datePickerList = findViewById<RecyclerView>(R.id.rvDatePicker)
        datePickerList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // With no item animator, adapter updates swap week pages without change animations.
            itemAnimator = null
            adapter = datePickerAdapter
        }

        PagerSnapHelper().attachToRecyclerView(datePickerList)

        clipChildren = false
        clipToPadding = false

        // The attribute is read before generateWeeks runs, because the week count depends on
        // maxWeeks.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DatePickerWidget,
                0, 0
            ).apply {
                try {
                    maxWeeks = getInteger(R.styleable.DatePickerWidget_maxWeeks, maxWeeks)
                } finally {
                    recycle()
                }
            }
        }

        items = generateWeeks()
        selectDay(OffsetDateTime.now())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        items = generateWeeks()
        val todayDate = OffsetDateTime.now()
        selectDay(todayDate)
        datePickerAdapter.update(items.map { WeekItem(it, this) })
    }

    private fun generateWeeks(): List<Week> {
        // Today at OffsetTime.MIN, so every generated day is midnight at the minimum offset. Each
        // week starts on today's weekday, not on the locale's first day of the week.
        val date = LocalDate.now().atTime(OffsetTime.MIN)

        return (0..maxWeeks).map { weekCount ->
            val currentWeek = date.plusWeeks(weekCount.toLong())
            val days = (0L..6L).map { dayCount -> Day(currentWeek.plusDays(dayCount)) }
            // The week number is taken from the first day of each generated week.
            Week(currentWeek.get(weekFields.weekOfYear()), days)
        }
    }

    fun setSelectionCallback(callback: DaySelectionCallback) {
        selectionCallback = callback
    }

    /**
     * Throws NoSuchElementException when no day is selected, because first() is called on an empty
     * list.
     */
    fun getSelected(): OffsetDateTime =
        items.mapNotNull { week -> week.days.firstOrNull { it.selected } }
            .first()
            .date

    override fun onDaySelected(selectedDate: OffsetDateTime) {
        selectDay(selectedDate)
        selectionCallback?.onDaySelected(selectedDate)
    }

    /**
     * If the date is outside the generated weeks, no day ends up selected and the list scrolls to
     * position 0.
     */
    fun selectDay(date: OffsetDateTime) {
        val scrollTo = setDateAsSelected(date)
        val datePickerList = findViewById<RecyclerView>(R.id.rvDatePicker)
        datePickerList.smoothScrollToPosition(scrollTo)
        datePickerAdapter.update(items.map { WeekItem(it, this) })
    }

    /**
     * Clears every other day's selection. It returns the index of the last week containing a
     * matching day, or 0 if none matches.
     */
    private fun setDateAsSelected(date: OffsetDateTime): Int {
        var scrollTo = 0
        items = items.mapIndexed { weekIndex, week ->
            week.copy(
                days = week.days.map { day ->
                    val isSameDay = day.date.isSameDayAs(date)
                    if (isSameDay) {
                        scrollTo = weekIndex
                    }
                    day.copy(selected = isSameDay)
                }
            )
        }
        return scrollTo
    }

    /**
     * Map keys must match asFormattedYearMonthDate of a day's date. A day with no entry gets null
     * bottomDotsData and showDot true, which replaces any earlier data for that day. Selection is
     * kept.
     */
    fun updateDateItemsBottomData(shitStatuses: HashMap<String, BottomDotsData>) {
        items = items.map { week ->
            week.copy(
                days = week.days.map { day ->
                    val data = shitStatuses[day.date.asFormattedYearMonthDate()]
                    Day(
                        date = day.date,
                        selected = day.selected,
                        showDot = data == null,
                        bottomDotsData = data
                    )
                }
            )
        }
        datePickerAdapter.update(items.map { WeekItem(it, this) })
    }
}
