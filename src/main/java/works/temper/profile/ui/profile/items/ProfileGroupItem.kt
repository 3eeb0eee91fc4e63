/*
 * Renders one titled group of profile options as a nested vertical list inside a single row.
 * Binding sets the group title, gives the inner RecyclerView a fresh GroupAdapter with a
 * LinearLayoutManager, and adds one ProfileItem per option. Each child is told whether it is first
 * or last in the group so it can pick its corner shape, and child clicks are passed through to the
 * callback given here.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ItemProfileGroupBinding
import works.temper.profile.ui.profile.ProfileGroupModel
import works.temper.profile.ui.profile.ProfileOptionModel

class ProfileGroupItem (
    private val profileGroup: ProfileGroupModel,
    val onProfileOptionClickCallback: (option: ProfileOptionModel) -> Unit,

    ) : BindableItem<ItemProfileGroupBinding>() {
    override fun bind(viewBinding: ItemProfileGroupBinding, position: Int) {

        viewBinding.tvAccountAndPreferences.setText(profileGroup.name)
        // A new adapter is created on every bind, so rebinding replaces the children instead of
        // adding them a second time to an old adapter.
        val profileSectionAdapter = GroupAdapter<GroupieViewHolder>()
        viewBinding.rvMenuItems.layoutManager = LinearLayoutManager(viewBinding.root.context)
        viewBinding.rvMenuItems.adapter = profileSectionAdapter

        // In a three-option group, index 0 is marked first and index 2 last. A single option is
        // marked both.
        profileGroup.profileItems.forEachIndexed { index, profileOptionModel ->

            profileSectionAdapter.add(
                ProfileItem(profileOptionModel, index == 0, index == profileGroup.profileItems.size - 1) {
                    onProfileOptionClickCallback.invoke(it)
                }
            )
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_profile_group
    }

    override fun initializeViewBinding(view: View): ItemProfileGroupBinding {
        return ItemProfileGroupBinding.bind(view)
    }


}
