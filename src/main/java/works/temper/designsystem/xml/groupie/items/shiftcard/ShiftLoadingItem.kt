/*
 * Placeholder row shown while shift cards load; it inflates its layout and binds no data.
 */
package works.temper.designsystem.xml.groupie.items.shiftcard

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemShiftCardLoadingBinding

/**
 * View holder loading.
 */
class ShiftLoadingItem : BindableItem<ListItemShiftCardLoadingBinding>() {
    override fun getLayout(): Int {
        return R.layout.list_item_shift_card_loading
    }

    /**
     * Any two loading items count as equal, so Groupie sees no content change between them and
     * skips rebinding.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShiftLoadingItem
    }

    override fun initializeViewBinding(view: View): ListItemShiftCardLoadingBinding {
        return ListItemShiftCardLoadingBinding.bind(view)
    }

    /**
     * Nothing is set on the view.
     */
    override fun bind(viewBinding: ListItemShiftCardLoadingBinding, position: Int) {
    }
}
