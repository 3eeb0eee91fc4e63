/*
 * Holds sample composable lambdas as properties of an internal object. The first lambda lays out a
 * padded column of three TimelineNode calls at the FIRST, MIDDLE and LAST positions. Each node
 * takes its colors from AppTheme and passes the modifier it receives to a MessageBubble in the
 * node's color. Each gradient line starts at its own node's circle color and ends at the next
 * node's circle color, so the colors run on from node to node. The second lambda has an empty body
 * and emits nothing.
 */
package works.temper.designsystem.compose.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

internal object ComposableSingletonsTimelineNodeKt {
  // Sample timeline with a first, a middle and a last node
  internal var `lambda-1`: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      )
      {
        // Each color is read once and used twice, as one node's circle and as an end of an
        // adjacent gradient line.
        val green500: Color = AppTheme.colors.green500
        val green700: Color = AppTheme.colors.green700
        val orange500: Color = AppTheme.colors.orange500
        val ferrari500: Color = AppTheme.colors.ferrari500
        TimelineNode(
            position = TimelineNodePosition.FIRST,
            circleParameters = TimelineNodeDefaults.circleParameters(
                backgroundColor = green500,
                stroke = StrokeParameters(green700, 2.dp)
              ),
            lineParameters = TimelineNodeDefaults.gradientLine(startColor = green500, endColor = orange500),
            contentStartOffset = 16.dp,
            spacer = 32.dp
          ) { modifier ->
          MessageBubble(modifier, green500)
        }

        // Unlike the first node, no stroke is passed here, so the circle uses circleParameters'
        // default stroke.
        TimelineNode(
            position = TimelineNodePosition.MIDDLE,
            circleParameters = TimelineNodeDefaults.circleParameters(backgroundColor = orange500),
            lineParameters = TimelineNodeDefaults.gradientLine(startColor = orange500, endColor = ferrari500),
            contentStartOffset = 16.dp,
            spacer = 32.dp
          ) { modifier ->
          MessageBubble(modifier, orange500)
        }

        // No lineParameters are passed to the final node, so the parameter's default applies, and
        // an icon resource is set on the circle.
        TimelineNode(
            position = TimelineNodePosition.LAST,
            circleParameters = TimelineNodeDefaults.circleParameters(
                backgroundColor = ferrari500,
                icon = R.drawable.ic_bubble_warning_16
              ),
            contentStartOffset = 16.dp,
            spacer = 32.dp
          ) { modifier ->
          MessageBubble(modifier, ferrari500)
        }
      }
  }

  /**
   * The body is empty, so invoking this lambda on a ColumnScope adds no children.
   */
  internal var `lambda-2`: @Composable ColumnScope.() -> Unit = {
  }
}
