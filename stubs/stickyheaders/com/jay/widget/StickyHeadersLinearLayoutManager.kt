// Stand-in for the sticky-headers layout manager (com.jay.widget), which no registry here serves:
// a vertical LinearLayoutManager that keeps the header of the section at the top pinned there. The
// adapter says which positions are headers (StickyHeaders); the pinned header is the view of the
// last header at or above the first visible row, held at the top edge while it is still attached,
// and pushed up by the next header.
package com.jay.widget

import android.content.Context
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

    private var adapter: StickyHeaders? = null

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        adapter = newAdapter as? StickyHeaders
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter as? StickyHeaders
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        pinHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { pinHeader() }

    private fun pinHeader() {
        val headers = adapter ?: return
        for (i in 0 until childCount) getChildAt(i)?.apply { translationY = 0f; translationZ = 0f }
        val first = findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val headerPosition = (first downTo 0).firstOrNull { headers.isStickyHeader(it) } ?: return
        val header = findViewByPosition(headerPosition) ?: return
        var top = paddingTop.toFloat()
        val next = (first + 1..findLastVisibleItemPosition()).firstOrNull { it != headerPosition && headers.isStickyHeader(it) }
        findViewByPosition(next ?: -1)?.let { top = minOf(top, (it.top - header.height).toFloat()) }
        header.translationY = top - header.top
        header.translationZ = 1f
    }
}
