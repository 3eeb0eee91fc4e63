/*
 * Copies all four registered margins into outRect for the view type that the layout manager
 * reports. Views with no registered entry, or a list with no layout manager, leave outRect
 * unchanged.
 */
package works.temper.designsystem.xml.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MarginsItemDecorator(context: Context): BaseMarginsItemDecoration<Int>(context) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margins = parent.layoutManager?.getItemViewType(view)?.let { marginMap[it] } ?: return
        outRect.top = margins.top
        outRect.bottom = margins.bottom
        outRect.left = margins.left
        outRect.right = margins.right
    }
}
