/*
 * One option row within a profile group. It sets its title and icon from the option's resource
 * ids, picks a background shape from its position in the group, and hands its option to the
 * callback when tapped.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ItemProfileBinding
import works.temper.profile.ui.profile.ProfileOptionModel

class ProfileItem(
    private val profileOption: ProfileOptionModel,
    private val isFirstItem: Boolean = false,
    private val isLastItem: Boolean = false,
    val onProfileOptionClickCallback: (option: ProfileOptionModel) -> Unit
) : BindableItem<ItemProfileBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_profile
    }

    override fun initializeViewBinding(view: View): ItemProfileBinding {
        return ItemProfileBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProfileBinding, position: Int) {

        viewBinding.tvProfileOptionTitle.setText(profileOption.titleRes)
        viewBinding.imgProfileOption.setImageResource(profileOption.imageRes)

        // A lone row gets all corners rounded, the first row gets the top corners rounded, and the
        // last row gets the bottom corners rounded. Middle rows make no call, so their background
        // is left unchanged. In a group of three, the rows get top-rounded, unchanged, and
        // bottom-rounded backgrounds.
        when {
            isFirstItem && isLastItem -> {
                viewBinding.rlMain.setBackgroundResource(R.drawable.shape_profile_item_all_rounded)
            }
            isFirstItem -> {
                viewBinding.rlMain.setBackgroundResource(R.drawable.shape_profile_item_top_rounded)
            }
            isLastItem -> {
                viewBinding.rlMain.setBackgroundResource(R.drawable.shape_profile_item_bottom_rounded)
            }
        }

        viewBinding.rlMain.setOnClickListener {
            onProfileOptionClickCallback.invoke(profileOption)
        }
    }

}
