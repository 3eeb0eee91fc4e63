/*
 * Adapts a LazyListState to the ScrollProvider interface. It reports the viewport size, the
 * padding and a scroll position derived from the item index and pixel offset, and it forwards
 * scrollToItem to the list state.
 */
package app.lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import direction.ScrollDirection
import scrollbar.ScrollProvider

internal class LazyListScrollProvider(val lazyListState: LazyListState, val reverseLayout:Boolean) : ScrollProvider {
    override fun getViewportSize(): Int {
        val orientation = lazyListState.layoutInfo.orientation
        return if(orientation == Orientation.Vertical) lazyListState.layoutInfo.viewportSize.height else lazyListState.layoutInfo.viewportSize.width
    }

    override fun getScrollOffset(): Float {
        // Each item index counts as 500 units, plus the pixel offset inside the first visible
        // item; index 3 with offset 40 gives 1540.
        return (lazyListState.firstVisibleItemIndex * 500 + lazyListState.firstVisibleItemScrollOffset).toFloat()
    }

    override fun getAfterContentPadding(): Int {
        // Gives the end offset minus the start offset; a start of -20 and an end of 980 give 1000.
        return -(lazyListState.layoutInfo.viewportStartOffset) + lazyListState.layoutInfo.viewportEndOffset
    }

    override fun getAdjustedScrollOffset(): Float {
        val lazyListState = lazyListState
        val visibleItemIndex = lazyListState.firstVisibleItemIndex
        val visibleItemOffset = lazyListState.firstVisibleItemScrollOffset

        // Adds 100 to the same index-based value when d() returns true.
        return if(lazyListState.d()) {
            (visibleItemIndex * 500 + visibleItemOffset).toFloat() + 100
        } else {
            (visibleItemIndex * 500 + visibleItemOffset).toFloat()
        }
    }

    override suspend fun scrollToItem(index: Int) {
        lazyListState.scrollToItem(index)
    }

    override fun getScrollDirection(): ScrollDirection {
        // Reverse layout swaps the signs of both components.
        return if(reverseLayout) ScrollDirection(-1, 1) else ScrollDirection(1, -1)
    }
}
