// Stand-in for onebone toolbar-compose (me.onebone.toolbar), which no registry here serves: the
// state of a collapsing toolbar, whose height moves between its collapsed and expanded heights as
// scroll is fed to it.
package me.onebone.toolbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableIntStateOf(initial)
        private set
    var minHeight: Int by mutableIntStateOf(0)
    var maxHeight: Int by mutableIntStateOf(Int.MAX_VALUE)

    /** 0 when collapsed, 1 when expanded. */
    val progress: Float
        get() = if (maxHeight == minHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Grows or shrinks the toolbar by value pixels; returns what it took. */
    fun feedScroll(value: Float): Float {
        val old = height.coerceIn(minHeight, maxHeight)
        height = (old + value).toInt().coerceIn(minHeight, maxHeight)
        return (height - old).toFloat()
    }
}
