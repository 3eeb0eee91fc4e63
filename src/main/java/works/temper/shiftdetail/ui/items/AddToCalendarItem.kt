/*
 * Groupie list row for an add-to-calendar button; each tap on the button calls the callback given
 * at construction, and the caller does all calendar work.
 */
package works.temper.shiftdetail.ui.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemAddToCalendarBinding

class AddToCalendarItem(val onClickListener: () -> Unit) :
    BindableItem<ItemAddToCalendarBinding>() {

    override fun bind(viewBinding: ItemAddToCalendarBinding, position: Int) {
        viewBinding.actionButton.setOnClickListener {
            onClickListener()
        }
    }

    override fun getLayout() = R.layout.item_add_to_calendar

    override fun initializeViewBinding(view: View) = ItemAddToCalendarBinding.bind(view)
}
