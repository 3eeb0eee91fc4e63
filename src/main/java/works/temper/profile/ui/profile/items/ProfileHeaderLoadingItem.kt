/*
 * A placeholder row that holds no data. Bind does nothing here.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ItemProfileLoadingBinding

class ProfileHeaderLoadingItem : BindableItem<ItemProfileLoadingBinding>() {

    override fun getLayout() = R.layout.item_profile_loading

    /**
     * Every instance equals every other one, and hashCode uses the class alone, so equals and
     * hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is ProfileHeaderLoadingItem

    override fun initializeViewBinding(view: View) = ItemProfileLoadingBinding.bind(view)

    override fun hashCode() = this.javaClass.hashCode()

    override fun bind(viewBinding: ItemProfileLoadingBinding, position: Int) = Unit

}
