package works.temper.designsystem.xml.groupie.items.sectionheader

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemSectionHeaderLoadingBinding

/**
 * Use this loading item in case when an item with indicator
 * (see [HeaderWithIndicatorItem] or [HeaderItem] with an icon,
 * see [SectionHeaderType.WithIcon]) at top of the screen, which is loaded
 * separately and has a height > 0, and the rest of summary loads after
 *
 * @param backgroundResource resource for background of the loading view
 *
 * */
class SectionHeaderLoadingItem(
    private val backgroundResource: Int = R.color.shimmer_loading_background
) : BindableItem<ItemSectionHeaderLoadingBinding>() {

    /**
     * Background is applied again on every bind, so a recycled view always shows this item's
     * resource.
     */
    override fun bind(itemBinding: ItemSectionHeaderLoadingBinding, position: Int) {
        itemBinding.sectionHeaderLoading.setBackgroundResource(backgroundResource)
    }

    /**
     * This layout must match ItemSectionHeaderLoadingBinding, which is used to bind it.
     */
    override fun getLayout(): Int = R.layout.item_section_header_loading

    override fun initializeViewBinding(view: View): ItemSectionHeaderLoadingBinding {
        return ItemSectionHeaderLoadingBinding.bind(view)
    }
}
