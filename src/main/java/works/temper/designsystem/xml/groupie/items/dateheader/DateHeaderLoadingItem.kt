/*
 * Placeholder row for a date header while data loads. It inflates the loading layout and binds
 * nothing. All instances are equal, so replacing one loading item with another counts as unchanged
 * content.
 */
package works.temper.designsystem.xml.groupie.items.dateheader

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemShiftDateHeaderLoadingBinding

class DateHeaderLoadingItem : BindableItem<ListItemShiftDateHeaderLoadingBinding>() {

    override fun getLayout(): Int = R.layout.list_item_shift_date_header_loading

    override fun equals(other: Any?): Boolean {
        return other is DateHeaderLoadingItem
    }

    override fun initializeViewBinding(view: View): ListItemShiftDateHeaderLoadingBinding {
        return ListItemShiftDateHeaderLoadingBinding.bind(view)
    }

    override fun bind(viewBinding: ListItemShiftDateHeaderLoadingBinding, position: Int) {
        // Nothing to do in this item, just a loading state
    }
}
