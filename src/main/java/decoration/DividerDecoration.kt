/*
 * Adds a gap below each row of a Groupie list whose item implements DecoratedItem, sized by that
 * item's dimension resource. Other rows get no gap.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter

/** Spaces each [DecoratedItem] row from the next by the row's own dimension. */
class DividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? GroupAdapter<*> ?: return
        // A view being removed has no adapter position, and a position past the item count has no
        // item. Both cases leave the offsets at zero.
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return
        val item = adapter.getItem(position) as? DecoratedItem ?: return
        outRect.bottom = context.resources.getDimensionPixelSize(item.getLayoutId())
    }
}
