package profile.ui.languages

import androidx.compose.foundation.lazy.e_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1

internal class DrawBehindLambda(
    private val listState: e_2,
    private val lineColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The top line is drawn only while d() returns true; otherwise nothing is drawn.
        if (listState.d()) {
            // Line along the top edge
            drawScope.drawLine(
                color = lineColor,
                start = Offset(0.0f, 0.0f),
                end = Offset(
                    x = drawScope.size.width,
                    y = 0.0f
                ),
                strokeWidth = with(drawScope) { 1.toDp() }.value
            )
        }
    }
}
