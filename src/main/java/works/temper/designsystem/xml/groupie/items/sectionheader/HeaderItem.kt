/*
 * Binds the header type of a SectionUIModel into one text view and picks the text, the trailing
 * icon and the click handling for each variant of the sealed SectionHeaderType. Subclasses keep
 * this binding and only change getLayout, so any layout they return needs the views that
 * ItemSectionHeaderBinding.bind looks up. Equality, hashCode and the item id all come from the
 * model, so items with equal models count as the same item.
 */
package works.temper.designsystem.xml.groupie.items.sectionheader

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemSectionHeaderBinding

/**
 * Renders a section header item with a title and an optional icon
 *
 * @param sectionHeaderUIModel - the header item ui model with the header text and optional icon
 * listener triggered when the icon is clicked
 * */

open class HeaderItem(
    private val sectionHeaderUIModel: SectionUIModel,
) : BindableItem<ItemSectionHeaderBinding>() {

    override fun bind(
        viewBinding: ItemSectionHeaderBinding,
        position: Int
    ) {
        val context = viewBinding.root.context

        // Clickability is set from the variant on every bind, because a recycled view may have
        // last shown a WithIcon header.
        viewBinding.tvSectionHeader.isClickable = sectionHeaderUIModel.headerType is SectionHeaderType.WithIcon
        viewBinding.tvSectionHeader.isFocusable = sectionHeaderUIModel.headerType is SectionHeaderType.WithIcon

        when (val headerModel = sectionHeaderUIModel.headerType) {
            is SectionHeaderType.Default -> {
                viewBinding.tvSectionHeader.text = context.getString(headerModel.textResId)
                // Clears any icon that an earlier WithIcon bind left on a recycled view.
                viewBinding.tvSectionHeader.setCompoundDrawables(null, null, null, null)
            }
            is SectionHeaderType.WithArgs -> {
                viewBinding.tvSectionHeader.text = context.getString(
                    headerModel.textResId,
                    headerModel.formatArg
                )
                viewBinding.tvSectionHeader.setCompoundDrawables(null, null, null, null)
            }
            is SectionHeaderType.WithIcon -> {
                viewBinding.tvSectionHeader.text = context.getString(headerModel.textResId)
                val icon = ContextCompat.getDrawable(context, headerModel.icon)
                // setCompoundDrawables draws nothing for a drawable whose bounds were never set,
                // so the intrinsic-bounds variant is used here to place the icon at the end of the
                // text.
                viewBinding.tvSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null
                )
                // The click target is the whole text view, not only the icon.
                viewBinding.tvSectionHeader.setOnClickListener {
                    headerModel.onIconClicked()
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_section_header

    override fun equals(other: Any?): Boolean =
        other is HeaderItem && other.sectionHeaderUIModel == sectionHeaderUIModel

    /**
     * The id is the model hash widened to Long, so equal models always get the same id.
     */
    override fun getId(): Long = sectionHeaderUIModel.hashCode().toLong()

    override fun initializeViewBinding(view: View): ItemSectionHeaderBinding {
        return ItemSectionHeaderBinding.bind(view)
    }

    override fun hashCode(): Int = sectionHeaderUIModel.hashCode()
}
