/*
 * Spaces out content headers in a Groupie-backed list. At construction it registers gap_2
 * horizontal margins and default vertical margins for the layoutId view type, which the parent
 * applies first. getItemOffsets then replaces one side for ContentHeaderItem rows.
 */
package works.temper.designsystem.xml.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import works.temper.designsystem.R
import works.temper.designsystem.xml.groupie.items.sectionheader.ContentHeaderItem

class ContentHeaderItemDecorator(private val context: Context, layoutId: Int) :
    MarginsItemDecorator(context) {

    init {
        applyMarginsForView(
            layoutId,
            R.dimen.gap_2,
            R.dimen.default_margin_item_decoration,
            R.dimen.gap_2,
            R.dimen.default_margin_item_decoration
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast throws if the list uses a different adapter class.
        val adapter = parent.adapter as GroupAdapter<*>

        val position = parent.getChildViewHolder(view).adapterPosition
        // A negative position means the holder has no adapter position, so the view keeps only the
        // base margins.
        if (position < 0) return

        val item = adapter.getItem(position)
        val shouldHeaderBeDecorated = item is ContentHeaderItem

        // Top margin for a header that isn't the first item
        if (shouldHeaderBeDecorated && position != 0) {
            // For example, a header at position 3 gets a gap_1 top and keeps its base bottom. A
            // header at position 0 keeps its base top and gets a gap_1 bottom.
            outRect.top = context.resources.getDimensionPixelSize(R.dimen.gap_1)
        }

        // Bottom margin for a header that is the first item
        else if (shouldHeaderBeDecorated) {
            outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.gap_1)
        }
    }
}
