/*
 * Gives every row, the last one included, a 4dp bottom gap in whole pixels. For example, at
 * density 3 the gap is 12px.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's rows apart. */
class ListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (4 * view.resources.displayMetrics.density).toInt()
    }
}
