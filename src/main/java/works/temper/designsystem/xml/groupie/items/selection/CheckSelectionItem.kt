/*
 * Binds one checkbox row in a Groupie list from a SelectionItemUIModel and reports taps through
 * onSelected without changing any state itself. The model's stableId is both the RecyclerView item
 * id and the identity used in isSameAs.
 */
package works.temper.designsystem.xml.groupie.items.selection

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListCheckSelectionItemBinding

class CheckSelectionItem(
    val model: SelectionItemUIModel,
    private val onSelected: (Boolean, SelectionItemUIModel) -> Unit,
) : BindableItem<ListCheckSelectionItemBinding>() {

    override fun bind(viewBinding: ListCheckSelectionItemBinding, position: Int) {
        with(viewBinding) {
            // The callback gets the inverse of the current selection; for example, an unselected
            // model reports true. The checkbox only changes when the caller supplies a new item
            // with an updated model.
            clContainer.setOnClickListener { onSelected(!model.isSelected, model) }
            checkbox.isChecked = model.isSelected
            // The title is either a plain string or a string resource that is resolved with the
            // row's context.
            val title = when (val selectionItemTitle = model.selectionItemTitle){
                is SelectionItemTitle.TitleString -> selectionItemTitle.title
                is SelectionItemTitle.TitleResString -> root.context.getString(selectionItemTitle.title)
            }

            viewBinding.tvTitle.text = title
        }
    }

    override fun getLayout(): Int = R.layout.list_check_selection_item

    /**
     * Two CheckSelectionItems count as the same item when their models share a stableId.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CheckSelectionItem && other.model.stableId == model.stableId
    }

    override fun getId(): Long {
        return model.stableId
    }

    override fun initializeViewBinding(view: View): ListCheckSelectionItemBinding =
        ListCheckSelectionItemBinding.bind(view)
}
