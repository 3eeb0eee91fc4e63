package shiftdetail

import com.google.android.material.appbar.AppBarLayout
import works.temper.designsystem.R
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment

/**
 * Tints the shift details' back arrow by how far the app bar is collapsed: white over the job's image,
 * black once the bar is collapsed to the toolbar.
 */
class ShiftDetailOffsetChangedListener(private val fragment: ShiftDetailFragment) : AppBarLayout.OnOffsetChangedListener {
    private var collapsed: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val isCollapsed = -verticalOffset >= appBarLayout.totalScrollRange
        if (isCollapsed == collapsed) return
        collapsed = isCollapsed
        ShiftDetailFragment.tintNavigationIcon(fragment, if (isCollapsed) R.color.temperBlack else R.color.white)
    }
}
