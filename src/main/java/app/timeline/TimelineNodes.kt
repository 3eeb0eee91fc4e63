/*
 * Draws a single timeline entry and keeps one main-looper handler for the whole process. The
 * composable draws the node and its line behind a box and passes padding to the content so it
 * clears the node. The handler is created on first use with double-checked locking.
 */
package app.timeline

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import handlers.AsyncHandlers
import timelinestyle.TimelineLineStyle
import timelinestyle.TimelineNodeStyle
import timelinestyle.drawTimelineNode
import works.temper.designsystem.compose.timeline.TimelineNodePosition

object TimelineNodes {
    /**
     * Volatile means a thread taking the fast path in mainHandler sees the handler once another
     * thread has published it.
     */
    @Volatile
    @JvmField
    var handler: Handler? = null

    /**
     * Lays out one timeline entry. The node and its line are drawn behind the
     * box; [content] gets a modifier that keeps it clear of the node and, for
     * every entry but the last, adds [contentBottomPadding] below it.
     */
    @Composable
    fun TimelineNode(
        modifier: Modifier = Modifier,
        position: TimelineNodePosition,
        node: TimelineNodeStyle,
        line: TimelineLineStyle,
        contentStartPadding: Dp,
        contentBottomPadding: Dp,
        content: @Composable BoxScope.(Modifier) -> Unit,
    ) {
        val icon = node.icon?.let { painterResource(id = it) }
        // Keying on all four inputs rebuilds the draw lambda only when one of them changes, so
        // drawBehind otherwise gets the same lambda.
        val drawNode = remember<DrawScope.() -> Unit>(node, position, line, icon) {
            { drawTimelineNode(node, position, line, icon) }
        }
        Box(modifier = modifier.wrapContentHeight().drawBehind(drawNode)) {
            // The node's diameter sets both minimum height and start inset. With radius 8.dp,
            // content is at least 16.dp tall and starts 16.dp plus contentStartPadding in.
            val nodeSize = node.radius * 2
            content(
                Modifier
                    .defaultMinSize(minHeight = nodeSize)
                    .padding(
                        start = nodeSize + contentStartPadding,
                        bottom = if (position != TimelineNodePosition.LAST) contentBottomPadding else 0.dp,
                    ),
            )
        }
    }

    /** Lazily creates the shared handler on the main looper. */
    @JvmStatic
    fun mainHandler(): Handler? {
        // This fast path returns without taking the lock once the handler exists.
        handler?.let { return it }
        synchronized(TimelineNodes::class.java) {
            // The check is repeated under the lock, because another thread may have created the
            // handler after the first check.
            if (handler == null) {
                handler = AsyncHandlers.createAsync(Looper.getMainLooper())
            }
        }
        return handler
    }
}
