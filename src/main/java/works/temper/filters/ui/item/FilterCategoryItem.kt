/*
 * Renders one filter category as a tappable Groupie row showing its title and a
 * selected-over-total count, and reports taps with the title and section id. Across list updates,
 * rows are matched by section id and redrawn only when the model differs.
 */
package works.temper.filters.ui.item

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.R
import works.temper.filters.databinding.ListFilterSimpleItemBinding
import works.temper.filters.ui.ClickableItemUIModel

class FilterCategoryItem(
    val model: ClickableItemUIModel,
    val onClicked: (String, String) -> Unit
) : BindableItem<ListFilterSimpleItemBinding>() {

    override fun getLayout() = R.layout.list_filter_simple_item

    override fun bind(viewBinding: ListFilterSimpleItemBinding, position: Int) {
        viewBinding.clCategoryItem.setOnClickListener {
            onClicked(model.title, model.sectionId)
        }
        viewBinding.apply {
            tvCategoryName.text = model.title
            tvAmountSelected.isVisible = true
            // The count reads as selected over total, so 3 of 10 categories shows "3/10".
            tvAmountSelected.text = "${model.amountSelected}/${model.amountOfCategories}"
            // A zero selection dims the count to 30% opacity instead of hiding it.
            tvAmountSelected.alpha = if (model.amountSelected == 0) 0.3f else 1f
        }
    }

    override fun initializeViewBinding(view: View): ListFilterSimpleItemBinding {
        return ListFilterSimpleItemBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is FilterCategoryItem && other.model.sectionId == model.sectionId

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterCategoryItem && other.model == model
    }
}
