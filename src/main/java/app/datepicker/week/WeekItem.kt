/*
 * Wraps one Week as a list item: bind writes the week and the DatePickerWidget callback into the
 * pair binding's second WeekWidget and requests a new layout, while item id, equals and hashCode
 * depend on the week alone, so items differing only in callback compare equal.
 */
package app.datepicker.week

import item.BaseItem
import app.calendar.Week
import androidx.viewbinding.ViewBinding
import android.view.View
import ui.binding.WeekWidgetPairBinding
import works.temper.designsystem.xml.datepicker.DatePickerWidget
import works.temper.designsystem.xml.datepicker.weekwidget.WeekWidget

internal class WeekItem(private val week: Week,private val callback: DatePickerWidget) : BaseItem() {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as WeekWidgetPairBinding)
        val widget = viewBinding.secondWidget
        widget.week = week
        widget.callback = callback
        widget.requestLayout()

    }

    /**
     * The inflated root view must be a WeekWidget, or the cast throws; the same object is passed
     * both as the widget and as the view.
     */
    override fun createViewBinding(view: View): ViewBinding = WeekWidgetPairBinding(view as WeekWidget,view)

    override fun getLayoutRes(): Int = 2131558593

    override fun getItemId(): Long = week.weekNumber


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is WeekItem && (week == other.week)
    }

    override fun hashCode(): Int {
        return week.hashCode()
    }

    override fun toString(): String {
        return "WeekItem(week=$week, callback=$callback)"
    }
}
