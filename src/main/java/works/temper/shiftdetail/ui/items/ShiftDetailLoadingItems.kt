package works.temper.shiftdetail.ui.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftDescriptionLoadingBinding
import works.temper.shiftdetail.databinding.ItemShiftDetailHeaderLoadingBinding
import works.temper.shiftdetail.databinding.ItemShiftEarningsLoadingBinding

/** Placeholder rows shown in place of the header, the description and the earnings while they load. */
class ShiftDetailHeaderLoadingItem : BindableItem<ItemShiftDetailHeaderLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_detail_header_loading
    override fun initializeViewBinding(view: View) = ItemShiftDetailHeaderLoadingBinding.bind(view)
    override fun bind(viewBinding: ItemShiftDetailHeaderLoadingBinding, position: Int) = Unit
}

class ShiftDescriptionLoadingItem : BindableItem<ItemShiftDescriptionLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_description_loading
    override fun initializeViewBinding(view: View) = ItemShiftDescriptionLoadingBinding.bind(view)
    override fun bind(viewBinding: ItemShiftDescriptionLoadingBinding, position: Int) = Unit
}

class ShiftEarningsLoadingItem : BindableItem<ItemShiftEarningsLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_earnings_loading
    override fun initializeViewBinding(view: View) = ItemShiftEarningsLoadingBinding.bind(view)
    override fun bind(viewBinding: ItemShiftEarningsLoadingBinding, position: Int) = Unit
}
