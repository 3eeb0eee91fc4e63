/*
 * Displays a non-interactive section header title in the filter list.
 */
package works.temper.filters.ui.item

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.R
import works.temper.filters.databinding.ListItemHeaderTitleBinding
import works.temper.filters.ui.HeaderTitleUIModel

class FilterHeaderItem(val model: HeaderTitleUIModel) :
    BindableItem<ListItemHeaderTitleBinding>() {
    override fun getLayout(): Int = R.layout.list_item_header_title

    override fun bind(viewBinding: ListItemHeaderTitleBinding, position: Int) {
        viewBinding.tvCategoryName.setText(model.title)
    }

    override fun initializeViewBinding(view: View): ListItemHeaderTitleBinding {
        return ListItemHeaderTitleBinding.bind(view)
    }

    /**
     * Identity and content both compare the whole model. A header whose title changes is therefore
     * removed and inserted as a new item rather than updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FilterHeaderItem && other.model == model
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterHeaderItem && other.model == model
    }
}
