/*
 * Lays out the icon and a three-step timeline inside a ConstraintLayout scope. The caller supplies
 * the spacing and offset as plain floats, which are turned into dp here. The three texts are drawn
 * in the order they are passed.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.timeline.TimelineNode
import works.temper.designsystem.compose.timeline.TimelineNodeDefaults
import works.temper.designsystem.compose.timeline.TimelineNodePosition

/**
 * The screen's icon at the top end ([ConstrainAsBlock]) and, below it, its three steps as a
 * timeline: [spacing] dp between the steps, each text [offset] dp after its node.
 */
@Composable
internal fun ConstraintLayoutScope.howItWorksConstraintContent(
    spacing: Float,
    offset: Float,
    firstModifier: AnnotatedString,
    secondModifier: AnnotatedString,
    thirdModifier: AnnotatedString,
) {
    // The two references tie each child to its constraints: icon for the box and steps for the
    // column.
    val (icon, steps) = createRefs()
    Box(Modifier.constrainAs(icon, ConstrainAsBlock)) {
        ComposeLambdas.iconLambda.invoke(currentComposer, 0)
    }
    Column(
        Modifier.constrainAs(steps) {
            // The steps start spacing dp below the icon's bottom. For example, spacing 16f leaves
            // a 16 dp gap, and the same value sets the gap between nodes.
            top.linkTo(icon.bottom, margin = spacing.dp)
            // The steps are pinned to the parent's start, while the icon's own constraints place
            // it apart from them.
            start.linkTo(parent.start)
        }
    ) {
        // The index picks the node's position from TimelineNodePosition.entries in declaration
        // order: entries[0] for the first text, entries[1] for the second and entries[2] for the
        // third.
        listOf(firstModifier, secondModifier, thirdModifier).forEachIndexed { index, text ->
            TimelineNode(
                position = TimelineNodePosition.entries[index],
                circleParameters = TimelineNodeDefaults.circleParameters(backgroundColor = AppTheme.colors.purple500),
                lineParameters = TimelineNodeDefaults.solidLine(color = AppTheme.colors.purple200),
                contentStartOffset = offset.dp,
                spacer = spacing.dp,
            ) { modifier ->
                Text(text = text, modifier = modifier, style = AppTheme.typography.body1Regular)
            }
        }
    }
}
