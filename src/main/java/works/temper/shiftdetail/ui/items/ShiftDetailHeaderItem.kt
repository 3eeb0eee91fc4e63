/*
 * Groupie header row for a shift that shows the job title, the location and a date-and-time line,
 * and passes the shift's match id to the callback when tapped. Binding first builds the
 * start-to-end time range, then places it in a date format whose day label can read as today or
 * tomorrow.
 */
package works.temper.shiftdetail.ui.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.quatavan.core.ext.asFormattedHeaderWithTodayTomorrow
import works.temper.quatavan.core.ext.asFormattedTime
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftDetailHeaderBinding
import shift.model.ShiftDetailHeaderUIModel
import works.temper.localisation.R as LocalisationR

class ShiftDetailHeaderItem(
    private val model: ShiftDetailHeaderUIModel,
    private val onHeaderItemClick: (matchId: String) -> Unit
) : BindableItem<ItemShiftDetailHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_shift_detail_header

    override fun getId(): Long = model.hashCode().toLong()

    /**
     * Content equality compares only matchId, so a changed title or time for the same match does
     * not by itself count as new content.
     */
    override fun equals(other: Any?) =
        (other is ShiftDetailHeaderItem) && other.model.matchId == model.matchId

    override fun bind(viewBinding: ItemShiftDetailHeaderBinding, position: Int) {
        // The view's context supplies getString and the context for the day-label formatter.
        with(viewBinding.tvJobTitle.context) {
            viewBinding.tvJobTitle.text = model.jobTitle
            viewBinding.tvLocation.text = model.locationName
            val shiftTimes = getString(
                LocalisationR.string.shift_start_end_time,
                model.shiftStartTime.asFormattedTime(),
                model.shiftEndTime.asFormattedTime()
            )
            viewBinding.tvShiftDateTime.text = getString(
                LocalisationR.string.shift_date_time_format,
                model.shiftStartTime.asFormattedHeaderWithTodayTomorrow(this),
                shiftTimes
            )
            viewBinding.root.setOnClickListener { onHeaderItemClick(model.matchId) }
        }
    }

    override fun initializeViewBinding(view: View) =
        ItemShiftDetailHeaderBinding.bind(view)
}
