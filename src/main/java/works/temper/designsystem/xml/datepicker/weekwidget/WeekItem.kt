/*
 * Adapts one Week to a Groupie list row: it inflates item_date, builds its binding, and on bind
 * draws the week in the layout's weekWidget with the given callback.
 */
package works.temper.designsystem.xml.datepicker.weekwidget

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemDateBinding
import works.temper.designsystem.xml.datepicker.callback.DaySelectionCallback
import works.temper.designsystem.xml.datepicker.models.Week

data class WeekItem(
    val week: Week,
    val callback: DaySelectionCallback,
) : BindableItem<ItemDateBinding>() {
    override fun getLayout(): Int = R.layout.item_date

    override fun initializeViewBinding(view: View): ItemDateBinding = ItemDateBinding.bind(view)

    override fun bind(
        viewBinding: ItemDateBinding,
        position: Int,
    ) {
        // Runs on every bind, so a reused view is redrawn with this item's week.
        viewBinding.weekWidget.renderWeek(week, callback)
    }

    /**
     * Two items with the same week number get the same id, so Groupie treats them as the same row.
     */
    override fun getId(): Long = week.weekNumber.toLong()

    // Items are considered equal when they show the same week, regardless of the callback
    override fun equals(other: Any?): Boolean = other is WeekItem && other.week == week

    /**
     * Hashes only the week, matching equals.
     */
    override fun hashCode(): Int = week.hashCode()
}
