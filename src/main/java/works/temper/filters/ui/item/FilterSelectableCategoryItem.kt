/*
 * A Groupie row for one category. bind shows the title and a selected label, and reports taps by
 * id through onClicked. isSameAs matches rows by id and hasSameContentAs compares whole models.
 * With these, the adapter keeps rows with the same id and redraws only those whose model changed.
 */
package works.temper.filters.ui.item

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.R
import works.temper.filters.databinding.ListFilterSimpleItemBinding
import works.temper.filters.ui.SelectableItemUIModel

/** A job category of the category filter: tapping it chooses it or not. */
class FilterSelectableCategoryItem(
    val model: SelectableItemUIModel,
    val onClicked: (String) -> Unit
) : BindableItem<ListFilterSimpleItemBinding>() {

    override fun getLayout() = R.layout.list_filter_simple_item

    override fun bind(viewBinding: ListFilterSimpleItemBinding, position: Int) {
        // The listener is set again on every bind, so a recycled row reports the id of the model
        // now bound.
        viewBinding.clCategoryItem.setOnClickListener { onClicked(model.id) }
        viewBinding.tvCategoryName.text = model.title
        viewBinding.tvAmountSelected.setText(R.string.filter_category_selected)
        // The label text is fixed; only its visibility follows the selection.
        viewBinding.tvAmountSelected.isVisible = model.isSelected
    }

    override fun initializeViewBinding(view: View) = ListFilterSimpleItemBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is FilterSelectableCategoryItem && other.model.id == model.id

    /**
     * Model equality includes isSelected, so toggling a category counts as a content change and
     * rebinds the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is FilterSelectableCategoryItem && other.model == model
}
