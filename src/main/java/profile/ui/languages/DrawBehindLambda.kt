package profile.ui.languages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

internal class DrawBehindLambda(
    private val listState: LazyListState,
    private val lineColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The top line is drawn only while the list can scroll forward; otherwise nothing is drawn.
        if (listState.canScrollForward) {
            // Line along the top edge
            drawScope.drawLine(
                color = lineColor,
                start = Offset(0.0f, 0.0f),
                end = Offset(
                    x = drawScope.size.width,
                    y = 0.0f
                ),
                strokeWidth = with(drawScope) { 1.dp.toPx() }
            )
        }
    }
}
