/*
 * Shows a Groupie list row with a static loading layout that binds no data.
 */
package works.temper.profile.common

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ItemListLoadingBinding

/**
 * Profile Loading Item
 */
class ListLoadingItem : BindableItem<ItemListLoadingBinding>() {

    override fun getLayout(): Int = R.layout.item_list_loading

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two loading items count as the same, so list diffing treats them as one row.
        return other is ListLoadingItem
    }

    override fun initializeViewBinding(view: View): ItemListLoadingBinding {
        return ItemListLoadingBinding.bind(view)
    }

    /**
     * Left empty because the loading layout has nothing to fill in.
     */
    override fun bind(binding: ItemListLoadingBinding, position: Int) {
    }
}
