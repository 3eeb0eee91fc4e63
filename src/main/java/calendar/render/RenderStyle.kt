/*
 * Groups header and body text colors, background color and optional typeface.
 */
package calendar.render

import android.graphics.Typeface

data class RenderStyle(
    val textColorHeader: Int,
    val textColor: Int,
    val backgroundColor: Int,
    val typeface: Typeface?
)
