package app.task.util

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding of a layout with two looked-up child views: for the shift details sections the
 * container and the shimmer, for the home screen (kind 2) the bottom navigation and the pager.
 */
class ShiftDetailsSectionBinding(
    private val rootView: View,
    @JvmField val container: View,
    @JvmField val shimmer: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
