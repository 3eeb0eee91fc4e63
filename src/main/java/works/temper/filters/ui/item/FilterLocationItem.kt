/*
 * Renders a location choice as a tappable row reusing the simple filter layout, with the count
 * label hidden, and reports taps with the location's lat and lon values.
 */
package works.temper.filters.ui.item

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.R
import works.temper.filters.databinding.ListFilterSimpleItemBinding
import works.temper.filters.ui.ClickableLocationUIModel

class FilterLocationItem(
    val model: ClickableLocationUIModel,
    val onClicked: (String, String) -> Unit
) : BindableItem<ListFilterSimpleItemBinding>() {

    override fun getLayout() = R.layout.list_filter_simple_item

    override fun bind(viewBinding: ListFilterSimpleItemBinding, position: Int) {
        viewBinding.clCategoryItem.setOnClickListener {
            onClicked(model.lat, model.lon)
        }
        viewBinding.apply {
            tvCategoryName.text = model.title
            // The label is hidden explicitly because this layout is shared with
            // FilterCategoryItem, which makes it visible, and a recycled view may carry that
            // state.
            tvAmountSelected.isVisible = false
        }
    }

    override fun initializeViewBinding(view: View): ListFilterSimpleItemBinding {
        return ListFilterSimpleItemBinding.bind(view)
    }

    /**
     * Any two location rows count as the same item, so a changed location rebinds the existing
     * row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FilterLocationItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterLocationItem && other.model == model
    }
}
