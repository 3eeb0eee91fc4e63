/*
 * Groupie row for the list header, filling title and description from the string resource IDs in
 * HeaderUIModel.
 */
package works.temper.profile.ui.workExperience.item

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.profile.R
import works.temper.profile.databinding.ItemExperienceHeaderBinding
import works.temper.profile.ui.workExperience.HeaderUIModel

internal class HeaderItem(val model: HeaderUIModel) : BindableItem<ItemExperienceHeaderBinding>() {

    override fun bind(viewBinding: ItemExperienceHeaderBinding, position: Int) {
        // Both lines resolve string resources against the view's context; calling getString and
        // assigning text gives the same result as setText with an ID.
        viewBinding.tvTitle.text = viewBinding.root.context.getString(model.title)
        viewBinding.tvDescription.setText(model.description)
    }

    override fun getLayout(): Int = R.layout.item_experience_header

    /**
     * Every HeaderItem matches any other for diffing.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is HeaderItem

    override fun initializeViewBinding(view: View): ItemExperienceHeaderBinding =
            ItemExperienceHeaderBinding.bind(view)
}
