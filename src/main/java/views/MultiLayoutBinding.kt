package views

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One binding shared by several small screens: their root, the two views they act on, and which
 * screen's layout it holds ([layout]).
 */
class MultiLayoutBinding(
    private val rootView: View,
    val mainView: View,
    val secondaryView: View,
    val layout: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
