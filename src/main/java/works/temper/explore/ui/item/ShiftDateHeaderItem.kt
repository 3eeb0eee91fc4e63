package works.temper.explore.ui.item

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.explore.R
import works.temper.explore.databinding.ListItemShiftDateHeaderBinding
import works.temper.explore.ui.uimodel.ShiftDateHeaderUIModel

class ShiftDateHeaderItem(
    val model: ShiftDateHeaderUIModel
) : BindableItem<ListItemShiftDateHeaderBinding>() {

    override fun bind(viewBinding: ListItemShiftDateHeaderBinding, position: Int) {
        // Only the title is bound from the model. The date is read by DateHeaderScrollListener.
        viewBinding.tvHeaderDateTitle.text = model.title
    }

    override fun getLayout(): Int = R.layout.list_item_shift_date_header

    /**
     * The list identity comes from model.stableId, while equality compares the whole model.
     */
    override fun getId(): Long = model.stableId

    // Date header items are equal when their models are
    override fun equals(other: Any?): Boolean {
        return other is ShiftDateHeaderItem && other.model == model
    }

    override fun initializeViewBinding(view: View): ListItemShiftDateHeaderBinding {
        return ListItemShiftDateHeaderBinding.bind(view)
    }
}
