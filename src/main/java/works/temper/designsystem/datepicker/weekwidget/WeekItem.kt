/*
 * Wraps one Week as a Groupie list row that inflates item_date and, on bind, passes the week and
 * its day-selection callback to the row's weekWidget.
 */
package works.temper.designsystem.datepicker.weekwidget

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_date.*
import works.temper.designsystem.R
import works.temper.designsystem.datepicker.callback.DaySelectionCallback
import works.temper.designsystem.datepicker.models.Week

data class WeekItem(val week: Week, val callback: DaySelectionCallback) : Item() {
    /**
     * The week number is the stable id, so ids stay distinct only while each listed week has its
     * own number.
     */
    override fun getId(): Long = week.weekNumber.toLong()

    override fun getLayout(): Int = R.layout.item_date

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.weekWidget.renderWeek(week, callback)
    }

    // Items are considered equal when they show the same week, regardless of callback
    override fun equals(other: Any?): Boolean = other is WeekItem && other.week == week

    /**
     * Hashes only the week to stay consistent with equals.
     */
    override fun hashCode(): Int = week.hashCode()

}
