/*
 * Groupie list row that shows a loading animation. bind plays it at 1.5 times speed, tints it with
 * the primary colour and sets its container's height from itemHeight, which is in dp and defaults
 * to 120.
 */
package works.temper.designsystem.xml.loading

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemLoadingIndicatorBinding
import works.temper.designsystem.xml.extensions.fillColor
import works.temper.designsystem.xml.utils.ScreenHelper

class LoadIndicatorItem(
    private val itemHeight: Float = 120f
) :
    BindableItem<ListItemLoadingIndicatorBinding>() {
    override fun bind(viewBinding: ListItemLoadingIndicatorBinding, position: Int) {
        viewBinding.animationView.speed = 1.5f
        viewBinding.animationView.fillColor(R.color.colorPrimary)
        // The dp height becomes whole pixels for the layout params, and toInt drops any fraction.
        viewBinding.containerView.layoutParams.height = ScreenHelper.pxFromDp(
            viewBinding.root.context,
            itemHeight
        ).toInt()
    }

    override fun getLayout(): Int = R.layout.list_item_loading_indicator

    override fun initializeViewBinding(view: View): ListItemLoadingIndicatorBinding {
        return ListItemLoadingIndicatorBinding.bind(view)
    }
}
