/*
 * Supplies a list row that only inflates and binds the open-spot layout; bind leaves the views
 * untouched, so every instance shows the same static content.
 */
package works.temper.designsystem.xml.groupie.items.openspot

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemOpenSpotBinding

class OpenSpotItem : BindableItem<ListItemOpenSpotBinding>() {
    override fun getLayout(): Int = R.layout.list_item_open_spot

    override fun initializeViewBinding(view: View): ListItemOpenSpotBinding =
        ListItemOpenSpotBinding.bind(view)

    override fun bind(viewBinding: ListItemOpenSpotBinding, position: Int) {
    }
}
