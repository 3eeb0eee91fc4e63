/*
 * Groupie row that shows a shift's description text from its UI model.
 */
package works.temper.shiftdetail.ui.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftDescriptionBinding
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionUIModel

class ShiftDescriptionItem(
    private val model: ShiftDescriptionUIModel
) : BindableItem<ItemShiftDescriptionBinding>() {

    override fun getLayout(): Int = R.layout.item_shift_description

    /**
     * The id is the hash of the whole model, so a change in any model field gives the row a
     * different identity.
     */
    override fun getId(): Long = model.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        // Content equality compares only the description text, so Groupie skips a rebind when only
        // other model fields change.
        return other is ShiftDescriptionItem && other.model.shiftDescription == model.shiftDescription
    }

    override fun initializeViewBinding(view: View) = ItemShiftDescriptionBinding.bind(view)

    override fun bind(viewBinding: ItemShiftDescriptionBinding, position: Int) {
        with(viewBinding) {
            tvShiftDescription.text = model.shiftDescription
        }
    }
}
