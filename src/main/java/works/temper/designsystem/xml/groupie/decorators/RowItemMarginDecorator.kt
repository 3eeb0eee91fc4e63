package works.temper.designsystem.xml.groupie.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter

/**
 * Groupie does WAY too much to let us easily create a padding between two items.
 * So we use this decorator class to let a 'divider' show in-between two items, if these two
 * items are of types [RowItem].
 */
class RowItemMarginDecorator : RecyclerView.ItemDecoration() {
	
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		
		// Adapter positions are used so that index + 1 refers to the adapter's next item.
		// NO_POSITION means the holder has no current adapter position.
		val index = parent.getChildViewHolder(view).adapterPosition
		if (index == RecyclerView.NO_POSITION) return
		
		// If we're not the last item
		if (parent.adapter == null || index + 1 != parent.adapter!!.itemCount) {
			val adapter = parent.adapter as GroupAdapter<*>
			// Both neighbours must be RowItem. The gap uses the upper item's spacing resource.
			val thisItem = adapter.getItem(index).takeIf { it is RowItem }
			val nextItem = adapter.getItem(index + 1).takeIf { it is RowItem }
			
			// ... and the next item is a row as well
			if (thisItem != null && nextItem != null) {
				// ... show the ultimate margin :)
				val params = view.layoutParams as ViewGroup.MarginLayoutParams
				// Only the bottom margin is replaced. Left, top and right are carried over from
				// the existing params, or 0 if there are none.
				params.setMargins(
					view.layoutParams
						.let { if (it == null) 0 else (it as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0 },
					view.layoutParams
						.let { if (it == null) 0 else (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 },
					view.layoutParams
						.let { if (it == null) 0 else (it as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0 },
					view.context.resources.getDimension(
						(thisItem as RowItem).rowSpacingRes
					).toInt()
				)
				// Reassigning the params makes the view request a new layout with the changed
				// margin.
				view.layoutParams = params
			} else if (thisItem != null) {
				resetBottomMargin(view)
			}
		} else if ((parent.adapter as? GroupAdapter<*>)?.getItem(index) is RowItem) {
			resetBottomMargin(view)
		}
	}
	
	private fun resetBottomMargin(view: View) {
		val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
		if (params.bottomMargin != 0) {
			params.bottomMargin = 0
			view.layoutParams = params
		}
	}
}
