/*
 * Placeholder row that inflates the location loading layout and binds no data, so it looks the
 * same in every position.
 */
package works.temper.designsystem.xml.groupie.items.locationitem

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemLocationLoadingBinding

class LocationLoadingItem : BindableItem<ItemLocationLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_location_loading

    override fun initializeViewBinding(view: View): ItemLocationLoadingBinding =
        ItemLocationLoadingBinding.bind(view)

    override fun bind(viewBinding: ItemLocationLoadingBinding, position: Int) {
    }
}
