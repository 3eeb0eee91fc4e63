package app.http

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of the given colour, widthDp density-independent pixels wide. */
fun borderStroke(color: Color, widthDp: Int): BorderStroke = BorderStroke(widthDp.dp, color)

/** A loading placeholder: while visible, the element is drawn as a grey block of the given shape. */
fun Modifier.shimmer(visible: Boolean, shape: Shape): Modifier =
    if (visible) background(Color.LightGray, shape) else this

fun Modifier.shimmer(shape: Shape): Modifier = shimmer(true, shape)
