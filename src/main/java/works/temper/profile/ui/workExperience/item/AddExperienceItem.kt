/*
 * Groupie row that shows the add-experience button, which calls the given onClick lambda with no
 * arguments.
 */
package works.temper.profile.ui.workExperience.item

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.profile.R
import works.temper.profile.databinding.ItemAddExperienceBinding

internal class AddExperienceItem(
        private val onClick: () -> Unit
) : BindableItem<ItemAddExperienceBinding>() {

    override fun bind(binding: ItemAddExperienceBinding, position: Int) {
        binding.btnAddExperience.setOnClickListener {
            onClick()
        }
    }

    override fun getLayout(): Int = R.layout.item_add_experience

    /**
     * Any two AddExperienceItems count as the same row for Groupie's diffing, since there is no
     * per-item state to tell them apart.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is AddExperienceItem

    override fun initializeViewBinding(view: View): ItemAddExperienceBinding =
            ItemAddExperienceBinding.bind(view)
}
