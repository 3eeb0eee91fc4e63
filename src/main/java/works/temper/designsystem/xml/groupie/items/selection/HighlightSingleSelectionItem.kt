/*
 * Single-choice counterpart of the multi-select highlight row. A radio button reflects isSelected,
 * and the title switches between the primary colour and black. A tap on either the radio button or
 * the row reports the inverted selection through onSelected. The row never changes its model, so
 * the owner decides which row ends up selected and supplies new items.
 */
package works.temper.designsystem.xml.groupie.items.selection

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListHighlightSelectionItemSingleBinding

class HighlightSingleSelectionItem(
    private val model: SelectionItemUIModel,
    private val onSelected: (Boolean, SelectionItemUIModel) -> Unit,
) : BindableItem<ListHighlightSelectionItemSingleBinding>(), HighlightSelectionBase {

    override fun bind(viewBinding: ListHighlightSelectionItemSingleBinding, position: Int) {
        with(viewBinding) {
            rbSelection.isChecked = model.isSelected
            // The radio button is clickable and consumes its own taps, so it needs the same
            // listener as the row. Tapping an already selected row reports false.
            rbSelection.setOnClickListener { onSelected(!model.isSelected, model) }
            clSelectableItem.setOnClickListener { onSelected(!model.isSelected, model) }

            val color = if (model.isSelected) R.color.colorPrimary else R.color.colorBlack
            tvTitle.setTextColor(ContextCompat.getColor(root.context, color))

            val title = when (val selectionItemTitle = model.selectionItemTitle) {
                is SelectionItemTitle.TitleString -> selectionItemTitle.title
                is SelectionItemTitle.TitleResString -> root.context.getString(
                    selectionItemTitle.title
                )
            }

            viewBinding.tvTitle.text = title
        }
    }

    override fun getLayout(): Int = R.layout.list_highlight_selection_item_single

    override fun initializeViewBinding(view: View): ListHighlightSelectionItemSingleBinding =
        ListHighlightSelectionItemSingleBinding.bind(view)

    override fun getId(): Long = model.stableId

    /**
     * Identity depends on stableId and on the type, so this item never matches a multi-select
     * item.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is HighlightSingleSelectionItem && other.model.stableId == model.stableId
}
