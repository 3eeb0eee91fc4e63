/*
 * Draws adjacent checkbox selection rows as one grouped card by giving each row a top, middle,
 * bottom or single background and matching vertical margins. Which piece a row gets depends on
 * whether its neighbours in the adapter are also CheckSelectionItems. The style is written
 * straight to the view's background and layout params. outRect only carries an optional extra gap
 * below the last row. The adapter must be a GroupAdapter.
 */
package works.temper.designsystem.xml.groupie.items.selection

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper

class CheckSelectionItemDecorator(private val addMarginToEnd: Boolean = false) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Nothing to decorate without a layout manager
        val layoutManager = parent.layoutManager ?: return

        val viewType: Int = layoutManager.getItemViewType(view)
        val position: Int = parent.getChildViewHolder(view).adapterPosition

        // A holder that is being removed or is not yet bound reports NO_POSITION, so it is left
        // unstyled.
        if (position == RecyclerView.NO_POSITION) return

        // Groupie uses an item's layout resource as its view type by default, so only rows with
        // the checkbox layout are styled.
        if (viewType != R.layout.list_check_selection_item) {
            return
        }

        val adapter = parent.adapter as GroupAdapter<*>

        val previousPosition = position - 1
        val nextPosition = position + 1

        // Positions outside the list bounds count as missing neighbours
        // Use safe cast for casting items to CheckSelectionItem
        val previousItem = if (previousPosition >= 0) {
            adapter.getItem(previousPosition) as? CheckSelectionItem
        } else {
            null
        }

        val nextItem = if (nextPosition < adapter.itemCount) {
            adapter.getItem(nextPosition) as? CheckSelectionItem
        } else {
            null
        }

        // In a run of three check rows, the first gets TOP, the second MIDDLE and the third
        // BOTTOM. A check row with no check neighbours gets SINGLE.
        val styling = if (nextItem != null) {
            if (previousItem != null) ActionItemStyling.MIDDLE else ActionItemStyling.TOP
        } else {
            if (previousItem != null) ActionItemStyling.BOTTOM else ActionItemStyling.SINGLE
        }

        view.setBackgroundResource(styling.drawable)

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val margins = styling.margins

            // The left and right margins are kept, and only top and bottom are replaced with the
            // style's dp values converted to pixels. For example, a TOP row above a MIDDLE row
            // leaves 1dp + 1dp = 2dp between them.
            setMargins(
                /* left = */ (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                /* top = */ ScreenHelper.pxFromDp(view.context, margins.top).toInt(),
                /* right = */ (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0,
                /* bottom = */ ScreenHelper.pxFromDp(view.context, margins.bottom).toInt(),
            )

            // Assigning the params back makes the view request a layout, so the new margins take
            // effect.
            view.layoutParams = this
        }

        // When enabled, the last row in the list gets 50dp of extra space below it.
        if (addMarginToEnd && position == state.itemCount - 1) {
            outRect.bottom = ScreenHelper.pxFromDp(parent.context, 50f).toInt()
        }
    }

    /**
     * Top and bottom margins in dp.
     */
    data class Margins(val top: Float, val bottom: Float)

    /**
     * Each group position pairs a background drawable with its vertical margins.
     */
    enum class ActionItemStyling(
        val drawable: Int,
        val margins: Margins,
    ) {
        TOP(R.drawable.shift_item_top, Margins(margin_big, margin_small)),
        MIDDLE(R.drawable.shift_item_middle, Margins(margin_small, margin_small)),
        BOTTOM(R.drawable.shift_item_bottom, Margins(margin_small, margin_big)),
        SINGLE(R.drawable.shift_item_single, Margins(margin_big, margin_big)),
    }
}
