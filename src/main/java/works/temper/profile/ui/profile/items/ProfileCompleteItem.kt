package works.temper.profile.ui.profile.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ItemProfileCompleteIndicatorBinding

/**
 * Item provides a profile progress indicator.
 * The item also triggers a callback when clicked.
 *
 * @param progress Amount of progress shown by the indicator view, shown as at least 10.
 * @param onClickListener Called when the item is clicked.
 */
class ProfileCompleteItem(
    private val progress: Int,
    private val onClickListener: () -> Unit
) : BindableItem<ItemProfileCompleteIndicatorBinding>() {
    override fun getLayout(): Int = R.layout.item_profile_complete_indicator

    override fun initializeViewBinding(view: View): ItemProfileCompleteIndicatorBinding {
        return ItemProfileCompleteIndicatorBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProfileCompleteIndicatorBinding, position: Int) {
        // Values below 10 are drawn as 10: 0 or -5 shows 10, while 40 stays 40. No upper bound is
        // applied here.
        viewBinding.profileProgressIndicator.setProgress(progress.coerceAtLeast(10))
        // The whole row is clickable, not just the indicator.
        viewBinding.root.setOnClickListener {
            onClickListener.invoke()
        }
    }
}
