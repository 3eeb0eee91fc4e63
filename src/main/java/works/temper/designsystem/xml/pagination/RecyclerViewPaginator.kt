/*
 * Scroll listener that asks a subclass for more items when the user nears either end of a linear
 * list. Building it registers the listener on the given RecyclerView and keeps that view's layout
 * manager. onScrolled records the last vertical direction, and onScrollStateChanged compares the
 * visible positions against the threshold to call loadMore with TOP or BOTTOM. Once scrolling goes
 * idle, the direction is cleared.
 */
package works.temper.designsystem.xml.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewPaginator constructor(
    recyclerView: RecyclerView,
    private val threshold: Int = 5,
) : RecyclerView.OnScrollListener() {

    /**
     * Read only once, at construction. A layout manager attached later is not seen, so every count
     * falls back to zero.
     */
    private val layoutManager: RecyclerView.LayoutManager?
    private var scrollDirection: ScrollDirection = ScrollDirection.NONE

    init {
        recyclerView.addOnScrollListener(this)
        layoutManager = recyclerView.layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dy of zero also counts as UP.
        scrollDirection = if (dy > 0) ScrollDirection.DOWN else ScrollDirection.UP
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val totalItemCount = layoutManager?.itemCount ?: 0
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
        val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        // Example: last visible 49, threshold 5 and total 55 gives 55 >= 55, so the
        // bottom loads.
        val canScrollDown = lastVisibleItemPosition + 1 + threshold >= totalItemCount
        if (scrollDirection != ScrollDirection.UP && canScrollDown) loadMore(LoadDirection.BOTTOM)
        // Example: first visible 3 with threshold 5 gives 3 <= 5, so the top loads.
        val canScrollUp = firstVisibleItemPosition <= threshold
        if (scrollDirection != ScrollDirection.DOWN && canScrollUp) loadMore(LoadDirection.TOP)
        // The reset happens after both checks, so the idle event still uses the last direction.
        // With NONE, both ends may load at once.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollDirection = ScrollDirection.NONE
    }

    abstract fun loadMore(direction: Int)

    object LoadDirection {
        const val TOP: Int = 0
        const val BOTTOM: Int = 1
    }

    enum class ScrollDirection { UP, DOWN, NONE }
}
