/*
 * Shows one row of a multi-select list. A selected model shows a check icon on the right and a
 * primary-coloured title, and an unselected one shows black text with the icon hidden. A tap only
 * reports the inverted selection through onSelected, so the owner must rebind the row with a new
 * model for the change to appear. stableId provides both the item id and the identity.
 */
package works.temper.designsystem.xml.groupie.items.selection

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListHighlightSelectionItemBinding

class HighlightMultiSelectionItem(
    private val model: SelectionItemUIModel,
    private val onSelected: (Boolean, SelectionItemUIModel) -> Unit,
) : BindableItem<ListHighlightSelectionItemBinding>(), HighlightSelectionBase {

    override fun bind(viewBinding: ListHighlightSelectionItemBinding, position: Int) {
        with(viewBinding) {
            // INVISIBLE keeps the icon's space in the layout, so the title does not move when the
            // selection changes.
            ivCheckBoxRight.visibility = if (model.isSelected) View.VISIBLE else View.INVISIBLE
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

    override fun getLayout(): Int = R.layout.list_highlight_selection_item

    override fun initializeViewBinding(view: View): ListHighlightSelectionItemBinding =
        ListHighlightSelectionItemBinding.bind(view)

    override fun getId(): Long = model.stableId

    /**
     * Only another multi-select item can match, so a single-select row with the same stableId
     * counts as a different item.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is HighlightMultiSelectionItem && other.model.stableId == model.stableId
}
