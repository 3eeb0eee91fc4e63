/*
 * Draws one row of a vertical timeline. A circle marker sits at the row's top-left corner, and a
 * connecting line can run from the bottom of that circle down to the bottom edge of the row. The
 * caller's content is placed to the right of the circle. TimelineNode paints the circle, its
 * stroke, its icon and the line behind its Box using drawBehind. It also gives the content a
 * Modifier that pushes the content past the circle and adds bottom space, so a non-last row is
 * tall enough for its line. TimelinePreview stacks a first, a middle and a last node, each holding
 * a MessageBubble card.
 */
package works.temper.designsystem.compose.timeline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

@Composable
fun TimelineNode(
    modifier: Modifier = Modifier,
    position: TimelineNodePosition,
    circleParameters: CircleParameters,
    lineParameters: LineParameters? = null,
    contentStartOffset: Dp,
    spacer: Dp,
    content: @Composable BoxScope.(modifier: Modifier) -> Unit,
) {
    // painterResource is composable, so it has to be resolved here during composition rather than
    // inside the drawBehind lambda. A null icon gives a null painter, and then no icon is drawn.
    val painter = circleParameters.icon?.let { painterResource(id = it) }
    Box(
        modifier = modifier
            .wrapContentSize()
            .drawBehind {
                // 1) Circle: background, stroke (optional), icon (optional)
                // the circle is centered at (r, r)
                val r = circleParameters.radius.toPx()

                // The line's end is size.height, the Box's full height, which includes the bottom
                // spacer padding given to the content. This lets the line reach through that
                // spacer. LAST nodes skip both the line and the spacer.
                if (position != TimelineNodePosition.LAST) {
                    // A null lineParameters means no line is drawn, even when the node is not the
                    // last one.
                    lineParameters?.also { params ->
                        drawLine(
                            brush = params.brush,
                            start = Offset(x = r, y = r * 2),
                            end = Offset(x = r, y = size.height),
                            strokeWidth = params.strokeWidth.toPx(),
                        )
                    }
                }
                // Centring at (r, r) makes the circle touch the Box's left and top edges. For
                // example, radius 12.dp fills a 24.dp square in the top-left corner.
                drawCircle(
                    color = circleParameters.backgroundColor,
                    radius = r,
                    center = Offset(x = r, y = r),
                )

                // stroke on the edge
                circleParameters.stroke?.also { strokeParams ->
                    val strokeWidthPx = strokeParams.width.toPx()
                    // A Stroke is drawn centred on its path, so the radius is cut by half the
                    // stroke width to keep the stroke's outer edge at r. For example, with r =
                    // 36px and a 3px stroke, the path radius is 34.5px and the outer edge lands at
                    // 36px.
                    drawCircle(
                        color = strokeParams.color,
                        radius = r - (strokeWidthPx / 2),
                        center = Offset(x = r, y = r),
                        style = Stroke(width = strokeWidthPx),
                    )
                }

                painter?.also {
                    // drawScope の原点は [content] の左上なので x,y は正
                    val dx: Float = r - (it.intrinsicSize.width / 2)
                    val dy: Float = r - (it.intrinsicSize.height / 2)
                    translate(
                        left = dx,
                        top = dy,
                    ) {
                        // Painter.draw is declared as a DrawScope extension inside Painter.
                        // Because of that, the painter has to be brought into scope with with(it)
                        // while the DrawScope stays the extension receiver.
                        with(it) {
                            draw(it.intrinsicSize)
                        }
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The start padding of 2r + contentStartOffset places the content to the right of the
        // circle, and the minimum height of 2r keeps the node at least as tall as the circle. For
        // example, radius 12.dp with an offset of 16.dp gives 40.dp of start padding. With a 16.dp
        // spacer on a non-last node, a 96.dp bubble makes the node 112.dp tall, and the line runs
        // from 24.dp down to 112.dp.
        content(
            Modifier
                .defaultMinSize(minHeight = circleParameters.radius * 2)
                .padding(
                    start = circleParameters.radius * 2 + contentStartOffset,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = if (position != TimelineNodePosition.LAST) {
                        spacer
                    } else {
                        0.dp
                    },
                ),
        )
    }
}

/**
 * All three nodes share the same circle and line settings; only the position and the bubble colour
 * change. So the preview shows lines on the FIRST and MIDDLE nodes and no line or bottom spacer on
 * the LAST node.
 */
@Composable
fun TimelinePreview() {
    AppTheme {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                TimelineNode(
                    position = TimelineNodePosition.FIRST,
                    circleParameters = CircleParameters(
                        radius = 12.dp,
                        backgroundColor = Color.Gray,
                        stroke = StrokeParameters(
                            color = Color.White,
                            width = 1.dp,
                        ),
                        icon = null,
                    ),
                    lineParameters = LineParameters(
                        strokeWidth = 1.dp,
                        brush = SolidColor(value = Color.Gray),
                    ),
                    contentStartOffset = 16.dp,
                    spacer = 16.dp,
                    content = {
                        MessageBubble(
                            modifier = it,
                            color = Color.Cyan,
                        )
                    },
                )
            }
            item {
                TimelineNode(
                    position = TimelineNodePosition.MIDDLE,
                    circleParameters = CircleParameters(
                        radius = 12.dp,
                        backgroundColor = Color.Gray,
                        stroke = StrokeParameters(
                            color = Color.White,
                            width = 1.dp,
                        ),
                        icon = null,
                    ),
                    lineParameters = LineParameters(
                        strokeWidth = 1.dp,
                        brush = SolidColor(value = Color.Gray),
                    ),
                    contentStartOffset = 16.dp,
                    spacer = 16.dp,
                    content = {
                        MessageBubble(
                            modifier = it,
                            color = Color.Red,
                        )
                    },
                )
            }
            item {
                TimelineNode(
                    position = TimelineNodePosition.LAST,
                    circleParameters = CircleParameters(
                        radius = 12.dp,
                        backgroundColor = Color.Gray,
                        stroke = StrokeParameters(
                            color = Color.White,
                            width = 1.dp,
                        ),
                        icon = null,
                    ),
                    lineParameters = LineParameters(
                        strokeWidth = 1.dp,
                        brush = SolidColor(value = Color.Gray),
                    ),
                    contentStartOffset = 16.dp,
                    spacer = 16.dp,
                    content = {
                        MessageBubble(
                            modifier = it,
                            color = Color.Yellow,
                        )
                    },
                )
            }
        }
    }
}

/**
 * The incoming modifier is applied before width and height. Its padding therefore wraps around a
 * fixed 200.dp by 96.dp card instead of shrinking it. With 40.dp of start padding, the whole node
 * is 240.dp wide.
 */
@Composable
internal fun MessageBubble(
    modifier: Modifier,
    color: Color,
) {
    // The border uses the full colour, and the fill uses the same colour at 25% alpha. The content
    // is empty, so the card shows only its outline and tint.
    Card(
        modifier = modifier
            .width(200.dp)
            .height(96.dp),
        border = BorderStroke(width = 2.dp, color = color),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.25f)),
        content = {},
    )
}
