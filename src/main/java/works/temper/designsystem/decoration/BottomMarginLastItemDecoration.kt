/*
 * Adds a bottom margin to the last item of a Groupie-backed RecyclerView, keeping whatever other
 * offsets the parent decorator sets.
 */
package works.temper.designsystem.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import works.temper.designsystem.xml.decoration.MarginsItemDecorator
import works.temper.designsystem.xml.utils.ScreenHelper

class BottomMarginLastItemDecoration(private val context: Context, private val margin: Float = 8f) :
    MarginsItemDecorator(context) {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Throws if the adapter is not a GroupAdapter.
        val adapter = parent.adapter as GroupAdapter<*>

        val itemCount = adapter.itemCount

        val groupieViewHolder = parent.getChildViewHolder(view)

        val viewPosition = groupieViewHolder.adapterPosition

        // adapterPosition is -1 while a view has no adapter position, so such views keep the
        // parent's offsets.
        if (viewPosition >= 0 && viewPosition <= adapter.itemCount - 1) {
            if (viewPosition == itemCount - 1) {
                // toInt truncates, so 20.9 px becomes 20.
                outRect.bottom = ScreenHelper.pxFromDp(context, margin).toInt()
            }
        }
    }
}
