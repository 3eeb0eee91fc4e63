/*
 * Binds a placeholder row that paints both its icon area and its description area with one
 * background resource, which defaults to the shimmer loading color. It uses the same gap_1 row
 * spacing as the real additional-info row, so swapping placeholders for real rows keeps the
 * spacing unchanged.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemAdditionalInfoLoadingBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class AdditionalInfoRowItemLoading(private val backgroundResource: Int = R.color.shimmer_loading_background) :
    BindableItem<ItemAdditionalInfoLoadingBinding>(), RowItem {

    override fun bind(viewHolder: ItemAdditionalInfoLoadingBinding, position: Int) {
        viewHolder.iconLoading.setBackgroundResource(backgroundResource)
        viewHolder.descriptionLoading.setBackgroundResource(backgroundResource)
    }

    override fun getLayout(): Int {
        return R.layout.item_additional_info_loading
    }

    override fun initializeViewBinding(view: View): ItemAdditionalInfoLoadingBinding {
        return ItemAdditionalInfoLoadingBinding.bind(view)
    }

    override val rowSpacingRes: Int = R.dimen.gap_1
}
