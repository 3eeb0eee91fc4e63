package works.temper.designsystem.xml.groupie.items.dateheader

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemShiftDateHeaderBinding

class DateHeaderItem(
    val model: DateHeaderUIModel,
) : BindableItem<ListItemShiftDateHeaderBinding>() {

    override fun bind(viewBinding: ListItemShiftDateHeaderBinding, position: Int) {
        viewBinding.tvHeaderDate.text = model.title
    }

    override fun getLayout(): Int = R.layout.list_item_shift_date_header

    /**
     * stableId, not the date, identifies the header when diffing.
     */
    override fun getId(): Long = model.stableId

    /**
     * Date headers count as equal content when stableId and title match, so a new title under the
     * same stableId rebinds the row.
     */
    override fun equals(other: Any?): Boolean {
        return other is DateHeaderItem && other.model.stableId == model.stableId && other.model.title == model.title
    }

    override fun initializeViewBinding(view: View): ListItemShiftDateHeaderBinding {
        return ListItemShiftDateHeaderBinding.bind(view)
    }
}
