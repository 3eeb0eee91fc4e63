/*
 * Shows a title string resource and an indicator text from a SectionHeaderUIModelWithIndicator.
 * Equality, hash and id all come from the model, so an item counts as unchanged for as long as its
 * model compares equal.
 */
package works.temper.designsystem.xml.groupie.items.sectionheader

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemSectionHeaderWithIndicatorBinding

class HeaderWithIndicatorItem(
    private val sectionHeaderUIModel: SectionHeaderUIModelWithIndicator
) : BindableItem<ItemSectionHeaderWithIndicatorBinding>() {

    override fun bind(
        viewBinding: ItemSectionHeaderWithIndicatorBinding,
        position: Int
    ) {
        // The Int overload of setText treats textRes as a string resource id.
        viewBinding.tvSectionHeader.setText(sectionHeaderUIModel.textRes)
        viewBinding.tvIndicator.text = sectionHeaderUIModel.indicatorText
    }

    override fun getLayout(): Int = R.layout.item_section_header_with_indicator

    override fun equals(other: Any?): Boolean =
        other is HeaderWithIndicatorItem && other.sectionHeaderUIModel == sectionHeaderUIModel

    override fun initializeViewBinding(view: View): ItemSectionHeaderWithIndicatorBinding {
        return ItemSectionHeaderWithIndicatorBinding.bind(view)
    }

    override fun hashCode(): Int = sectionHeaderUIModel.hashCode()

    /**
     * Uses the same hash as hashCode, so equal models share an id.
     */
    override fun getId(): Long = sectionHeaderUIModel.hashCode().toLong()
}
