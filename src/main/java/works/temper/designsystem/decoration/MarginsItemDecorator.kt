package works.temper.designsystem.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MarginsItemDecorator(context: Context) :
    BaseMarginsItemDecoration<Int>(context) {
    /**
     * Applies the margins registered for the item's view type, if any.
     * Leaves [outRect] untouched when no margins are registered.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // A missing layout manager gives a lookup miss, so no offsets.
        val margin = marginMap[layoutManager?.getItemViewType(view)]

        margin?.let {
            // Sets all four sides, overwriting whatever outRect held.
            outRect.apply {
                top = it.top
                bottom = it.bottom
                left = it.left
                right = it.right
            }
        }
    }
}
