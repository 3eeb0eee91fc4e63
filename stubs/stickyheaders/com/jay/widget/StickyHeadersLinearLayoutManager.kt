// Stand-in for the sticky-headers layout manager (com.jay.widget), which no registry here serves:
// a LinearLayoutManager that keeps the header of the section at the top pinned there. The adapter
// says which positions are headers (StickyHeaders). Once the section's own header row scrolls past
// the top, a copy of it (a view holder of its own, bound to that position) is drawn over the list's
// top edge, pushed up by the next header as that one arrives.
package com.jay.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}

open class StickyHeadersLinearLayoutManager<T> @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout)
    where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    private val pinnedHeader = PinnedHeader()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(pinnedHeader)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(pinnedHeader)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        pinnedHeader.reset()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) = pinnedHeader.reset()

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) = pinnedHeader.reset()

    private inner class PinnedHeader : RecyclerView.ItemDecoration() {
        private var holder: RecyclerView.ViewHolder? = null
        private var boundPosition = RecyclerView.NO_POSITION

        fun reset() {
            holder = null
            boundPosition = RecyclerView.NO_POSITION
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
            val headers = adapter as? StickyHeaders ?: return
            val first = findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || orientation != RecyclerView.VERTICAL) return
            val headerPosition = (first downTo 0).firstOrNull { headers.isStickyHeader(it) } ?: return
            // While the header row itself is still fully in view, nothing needs pinning.
            findViewByPosition(headerPosition)?.let { if (it.top >= parent.paddingTop) return }
            val header = headerView(parent, adapter, headerPosition)
            var top = parent.paddingTop
            val nextHeader = (first + 1..findLastVisibleItemPosition()).firstOrNull { headers.isStickyHeader(it) }
            findViewByPosition(nextHeader ?: RecyclerView.NO_POSITION)?.let { top = minOf(top, it.top - header.height) }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(c)
            c.restore()
        }

        private fun headerView(parent: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): View {
            val viewType = adapter.getItemViewType(position)
            val current = holder?.takeIf { it.itemViewType == viewType }
                ?: adapter.createViewHolder(parent, viewType).also { holder = it; boundPosition = RecyclerView.NO_POSITION }
            if (boundPosition != position) {
                adapter.bindViewHolder(current, position)
                boundPosition = position
            }
            val view = current.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return view
        }
    }
}
