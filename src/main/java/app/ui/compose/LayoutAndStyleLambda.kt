/*
 * Holds two unrelated lambdas picked by kind. Kind 0 is a layout measure block: it measures its
 * single child, reports a size with the child's width and height exchanged, and places the child
 * through PlacementLambda kind 0. Any other kind appends a string to an AnnotatedString builder
 * under a span style and a string annotation.
 */
package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Constraints

class LayoutAndStyleLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
                0 -> {
                    val measureScope = p1 as MeasureScope
                    val measurable = p2 as Measurable
                    val constraints = p3 as Constraints
                    // The incoming constraints are passed on unchanged, so a child measured at 100
                    // by 40 yields a 40 by 100 layout.
                    val placeable = measurable.measure(constraints)
                    val height = placeable.height
                    val width = placeable.width
                    val placementBlock = PlacementLambda(placeable, 0)
                    // Width and height are swapped so the content can be drawn rotated by 90 degrees
                    measureScope.layout(height, width, placementBlock = placementBlock)
                }

                else -> {
                    val builder = p1 as AnnotatedString.Builder
                    val style = p2 as SpanStyle
                    val annotation = p3 as String
                    // pushStyle returns the index of the pushed style, and pop(start) in the
                    // finally block removes both that style and the annotation pushed after it,
                    // even if appending throws.
                    val start = builder.pushStyle(style)
                    try {
                        // The text is tagged with itself so it can be found again on click
                        builder.pushStringAnnotation(annotation, annotation)
                        builder.append(annotation)
                    } finally {
                        builder.pop(start)
                    }
                    Unit
                }
            }
}
