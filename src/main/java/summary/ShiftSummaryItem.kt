/*
 * A Groupie row that inflates the earnings loading layout and fills nothing in, because a
 * placeholder carries no data.
 */
package summary

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftEarningsLoadingBinding

/** The placeholder of the shift's earnings while the shift loads. */
class ShiftSummaryItem : BindableItem<ItemShiftEarningsLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_earnings_loading
    override fun initializeViewBinding(view: View) = ItemShiftEarningsLoadingBinding.bind(view)
    /**
     * Nothing to bind, since the layout alone draws the placeholder.
     */
    override fun bind(viewBinding: ItemShiftEarningsLoadingBinding, position: Int) = Unit
}
