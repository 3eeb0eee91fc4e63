package works.temper.designsystem.xml.groupie.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import works.temper.designsystem.R
import works.temper.designsystem.xml.groupie.items.shiftblockitem.JobPageShiftItem
import works.temper.designsystem.xml.utils.ScreenHelper

/**
 * Vertical margins in dp. Between date blocks the gap is 4 + 4 = 8dp. Between shifts in one block
 * it is 1 + 1 = 2dp.
 */
const val margin_big = 4F
const val margin_small = 1F

class ShiftBlockDecorator(private val addMarginToEnd: Boolean = false) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		
		// Only apply margin if we're a shift block
		val layoutManager = parent.layoutManager ?: return
		// The view type is the layout resource id. Other rows get no block styling but can still
		// get the end margin.
		if (layoutManager.getItemViewType(view) == R.layout.item_job_page_shift) {
			val index = parent.getChildViewHolder(view).adapterPosition
			if (index == RecyclerView.NO_POSITION) return
			
			// Grab this item and the one above in order to determine margin
			val adapter = parent.adapter as GroupAdapter<*>
			val prevIndex = index - 1
			// The first item has nothing above it.
			val up = if (prevIndex >= 0) adapter.getItem(prevIndex) as? JobPageShiftItem else null
			val this_ = adapter.getItem(index) as JobPageShiftItem
			val dn = if (index + 1 < adapter.itemCount) adapter.getItem(index + 1) as? JobPageShiftItem else null
			
			// Now determine the styling
			val styling: ShiftBlockStyling =
				if (dn != null && dn.model.startTime.toLocalDate() == this_.model.startTime.toLocalDate()) {
					// The item below me is in the same date block
					if (up != null && up.model.startTime.toLocalDate() == this_.model.startTime.toLocalDate()) {
						// I am surrounded by brothers.
						ShiftBlockStyling.MIDDLE
					} else {
						ShiftBlockStyling.TOP
					}
				} else {
					// One bad mf beneath me
					if (up != null && up.model.startTime.toLocalDate() == this_.model.startTime.toLocalDate()) {
						// One good mf above me
						ShiftBlockStyling.BOTTOM
					} else {
						// One and done.
						ShiftBlockStyling.SINGLE
					}
				}
			
			// Apply resources
			view.setBackgroundResource(styling.drawable)
			// Left and right margins are preserved. Top and bottom come from the styling's dp
			// values.
			val lp = view.layoutParams as ViewGroup.MarginLayoutParams
			lp.setMargins(
				view.layoutParams
					.let { if (it == null) 0 else (it as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0 },
				ScreenHelper.pxFromDp(view.context, styling.margins.top).toInt(),
				view.layoutParams
					.let { if (it == null) 0 else (it as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0 },
				ScreenHelper.pxFromDp(view.context, styling.margins.bottom).toInt()
			)
			view.layoutParams = lp
		}
		
		// Bottom margin after the last item
		if (addMarginToEnd) {
			if (parent.getChildViewHolder(view).adapterPosition == RecyclerView.NO_POSITION) return
			// The 50dp end gap goes into outRect rather than the view's margins, and only under
			// the last of state.itemCount items.
			if (parent.getChildViewHolder(view).adapterPosition == state.itemCount - 1) {
				outRect.bottom = ScreenHelper.pxFromDp(parent.context, 50F).toInt()
			}
		}
	}
	
	
	data class Margins(val top: Float, val bottom: Float)
	
	
	enum class ShiftBlockStyling(@DrawableRes val drawable: Int, val margins: Margins) {
		TOP(R.drawable.shift_item_top, Margins(margin_big, margin_small)),
		MIDDLE(R.drawable.shift_item_middle, Margins(margin_small, margin_small)),
		BOTTOM(R.drawable.shift_item_bottom, Margins(margin_small, margin_big)),
		SINGLE(R.drawable.shift_item_single, Margins(margin_big, margin_big)),
	}
}
