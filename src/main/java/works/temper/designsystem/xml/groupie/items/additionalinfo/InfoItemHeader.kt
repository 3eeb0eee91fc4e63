/*
 * Binds a header row whose only content is the string resource from its model, resolved with the
 * view's context. Equality compares only that string resource, so two header models with the same
 * text count as equal. The id comes from the model's own hashCode instead. Headers use gap_2 row
 * spacing, wider than the gap_1 of additional-info rows.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemAdditionalInfoHeaderBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class InfoItemHeader(val model: InfoItemHeaderUIModel) : BindableItem<ItemAdditionalInfoHeaderBinding>(), RowItem {
    override fun bind(viewBinding: ItemAdditionalInfoHeaderBinding, position: Int) {
        viewBinding.tvHeader.text = viewBinding.root.context.getString(model.textRes)
    }

    override fun getLayout(): Int {
        return R.layout.item_additional_info_header
    }

    override fun initializeViewBinding(view: View): ItemAdditionalInfoHeaderBinding {
        return ItemAdditionalInfoHeaderBinding.bind(view)
    }

    /**
     * Two headers are equal when their text is.
     */
    override fun equals(other: Any?): Boolean {
        return other is InfoItemHeader && other.model.textRes == model.textRes
    }

    override fun getId(): Long = model.hashCode().toLong()

    override val rowSpacingRes: Int = R.dimen.gap_2
}
