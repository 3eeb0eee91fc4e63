package works.temper.designsystem.xml.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import works.temper.designsystem.R
import works.temper.designsystem.xml.groupie.items.sectionheader.SingleSelectHeaderItem
import works.temper.designsystem.xml.groupie.items.selection.HighlightSelectionBase
import works.temper.designsystem.xml.utils.ScreenHelper

/**
 * Marks the end of a selection group. It adds a gap below a selection item that is followed by a
 * single-select header and draws a separator in that gap.
 */
class SingleSelectGroupItemDecoration(private val context: Context): RecyclerView.ItemDecoration() {
    private val separator: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_sepatator_light_gray)

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        (separator ?: return).let { separatorDrawable ->
            c.save()

            val adapter = parent.adapter as GroupAdapter<*>

            // Stops one child early, so the last attached child never gets a separator.
            for (i in 0 until parent.childCount - 1) {
                val view = parent.getChildAt(i)

                // Check if we can draw a separator in this view
                parent.getChildAdapterPosition(view).let { position ->
                    if (position < 0) return@let null

                    position + 1
                }?.let { nextPosition ->
                    // Only positions smaller than rows count can have a next item
                    if (nextPosition >= adapter.itemCount) return@let null
                    nextPosition
                } ?: continue

                // Draw separators below selection items
                parent.getChildAdapterPosition(view)
                    .let { position ->
                        adapter.getItem(position)
                    }.takeIf { adapterViewItem ->
                        adapterViewItem is HighlightSelectionBase
                    }?.let {
                        // Check if the NEXT item is a header
                        parent.getChildAdapterPosition(view).plus(1)
                    }?.let { nextPosition ->
                        adapter.getItem(nextPosition)
                    }?.takeIf {
                        it is SingleSelectHeaderItem
                    }?.let {
                        // If this is the preceding item to a header, add a separator
                        // Calculate separator location
                        val top = view.bottom + ScreenHelper.pxFromDp(context, 8f).toInt()
                        val bottom = top + separatorDrawable.intrinsicHeight

                        // The separator spans the full width of the list, ignoring item margins.
                        separatorDrawable.setBounds(0, top, parent.width, bottom)
                        separatorDrawable.draw(c)
                    }
            }

            c.restore()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as GroupAdapter<*>

        // With no adapter position this is -1, so item is null and no rule below applies.
        val position = parent.getChildViewHolder(view).adapterPosition

        // Grab a current and next item
        val item = if (position >= 0) adapter.getItem(position) else null

        val nextPosition = position + 1
        // The last item has no next item, so it never gets the bottom gap.
        val nextItem = if (nextPosition < adapter.itemCount) adapter.getItem(nextPosition) else null

        // If this is an item followed by a header, add a bottom margin
        if (item is HighlightSelectionBase && nextItem is SingleSelectHeaderItem) {
            outRect.bottom = ScreenHelper.pxFromDp(context, 8f * 2).toInt()
        }

        // If this is the first header, reduce its top offset
        if (item is SingleSelectHeaderItem && position == 0) {
            // The default top offset is 0, so this gives the first header a negative top of 8dp
            // and pulls it up.
            outRect.top -= ScreenHelper.pxFromDp(context, 8f).toInt()
        }
    }
}
