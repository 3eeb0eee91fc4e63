/*
 * Horizontal strip of weeks that snaps page by page and lets one day be marked as selected.
 * onFinishInflate builds weekCount + 1 runs of seven days starting from today and selects the
 * current date. selectDate rebuilds the Week list with the matching day flagged, scrolls to that
 * week and pushes new WeekItems to the adapter. Day taps arrive through onDaySelected, which
 * selects the day again and passes the date to the registered DateTimeCallback. items is lateinit,
 * so selectDate and getSelected need onFinishInflate to have run first.
 */
package works.temper.designsystem.xml.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.time2.DateTimeCallback
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.temporal.WeekFields
import java.util.Locale
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import theme.attrs.ThemeAttrIds
import works.temper.designsystem.xml.datepicker.callback.DaySelectionCallback
import works.temper.designsystem.xml.datepicker.models.Day
import works.temper.designsystem.xml.datepicker.models.Week
import works.temper.designsystem.xml.datepicker.weekwidget.WeekItem
import works.temper.designsystem.xml.ext.isSameDayAs
import works.temper.designsystem.R

class DatePickerWidget : LinearLayout, DateTimeCallback, DaySelectionCallback {

    private val rootView: View
    /**
     * Stable ids are turned on, so the adapter matches rows by item id across update calls.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { setHasStableIds(true) }
    private val weekFields = WeekFields.of(Locale.getDefault())
    private lateinit var items: List<Week>

    private var selectionCallback: DateTimeCallback? = null

    /**
     * This is the highest week offset generated. The range 0..weekCount is inclusive, so the
     * default of 51 yields 52 weeks.
     */
    private var weekCount: Int = 51

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        rootView = LayoutInflater.from(context).inflate(R.layout.date_picker, this, true)

        setOrientation(LinearLayout.VERTICAL)
        with(rootView.findViewById<RecyclerView>(R.id.recyclerView)!!) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null // make sure items dont animate
            adapter = this@DatePickerWidget.adapter

            // Snapping stops each fling on a single week item, so the strip pages one week at a
            // time.
            PagerSnapHelper().attachToRecyclerView(this)

        }
        this.clipChildren = false
        this.clipToPadding = false

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, ThemeAttrIds.twelveAttrSet, 0, 0)
            try {
                // Index 5 of the theme attribute set; it is read in the constructor, before
                // onFinishInflate uses weekCount.
                weekCount = typedArray.getInteger(5, 51)
            } finally {
                typedArray.recycle()
            }
        }
    }


    fun selectDate(date: OffsetDateTime) {
        var selectedPosition = 0
        // Every Day is copied with selected true only on a same-day match, which clears any
        // earlier selection. If no generated day matches, selectedPosition stays 0 and the strip
        // scrolls to the first week.
        items = items.mapIndexed { weekIndex, week ->
            Week(week.weekNumber, week.days.map { day ->
                val sameDay = day.date.isSameDayAs(date)
                if (sameDay) {
                    selectedPosition = weekIndex
                }
                Day(day.date, sameDay, day.isEmptyDay)
            })
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.scrollToPosition(selectedPosition)
        }

        adapter.update(items.map { WeekItem(it, this) })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val through = 0L..weekCount
        // Today at midnight with the offset of OffsetTime.MIN; weeks are counted from today, not
        // from the start of a calendar week.
        val now = LocalDate.now().atTime(OffsetTime.MIN)
        items = through.map { offset ->
            val week = now.plusWeeks(offset)
            // Each week holds its first day plus 0..6 days, so offset 3 begins 21 days after
            // today. Its number is the locale's week of year for that first day.
            Week(week.get(weekFields.weekOfYear()), (0L..6L).map {
                Day(
                    week.plusDays(it),
                    selected = false,
                    isEmptyDay = true
                )
            })
        }

        selectDate(OffsetDateTime.now())
        adapter.update(items.map { WeekItem(it, this) })
    }

    fun getView() = rootView

    /**
     * Taps from a WeekItem come in here and take the same path as an outside call to onDateTime.
     */
    override fun onDaySelected(selectedDate: OffsetDateTime) = onDateTime(selectedDate)

    override fun onDateTime(time: OffsetDateTime) {
        selectDate(time)
        selectionCallback?.onDateTime(time)
    }

    fun getSelected(): OffsetDateTime {
        // Takes the first selected day of each week, then the first of those; when nothing is
        // selected, the current time is returned instead.
        val selectedDays = items.mapNotNull { it.days.firstOrNull { day -> day.selected } }
        return if (selectedDays.isNotEmpty()) {
            selectedDays.first().date
        } else {
            OffsetDateTime.now()
        }
    }

    fun setSelectionCallback(callback: DateTimeCallback) {
        selectionCallback = callback
    }
}
