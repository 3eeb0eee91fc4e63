/*
 * Binds the complete-profile banner. It shows the model's progress on the indicator, opens the
 * profile from both the button and the whole row, and shows a top spacer only when asked to.
 */
package works.temper.explore.ui.item

import android.view.View

import androidx.core.view.isVisible

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.explore.R
import works.temper.explore.databinding.ListItemCompleteYourProfileBinding
import works.temper.explore.ui.uimodel.CompleteProfileBannerUiModel

class CompleteProfileBannerItem(
    private val model: CompleteProfileBannerUiModel,
    private val needsTopDivider: Boolean,
    private val onClickListener: () -> Unit,
    private val bannerIsVisibleEvent: () -> Unit,
) : BindableItem<ListItemCompleteYourProfileBinding>() {

    override fun bind(viewBinding: ListItemCompleteYourProfileBinding, position: Int) {
        // Shows at least 10, so 0% still draws a short bar while 37 stays 37.
        viewBinding.progressIndicator.progress = model.progress.coerceAtLeast(10)
        viewBinding.completeButton.setOnClickListener { onClickListener() }
        viewBinding.root.setOnClickListener { onClickListener() }
        viewBinding.topDividerSpace.isVisible = needsTopDivider
        // Runs on every bind, so scrolling the banner back into view reports it again.
        bannerIsVisibleEvent.invoke()
    }

    override fun getLayout(): Int = R.layout.list_item_complete_your_profile

    override fun initializeViewBinding(view: View): ListItemCompleteYourProfileBinding {
        return ListItemCompleteYourProfileBinding.bind(view)
    }
}
