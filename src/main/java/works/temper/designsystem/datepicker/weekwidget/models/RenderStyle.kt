/*
 * Header, text and background colors plus an optional typeface for drawing a day.
 */
package works.temper.designsystem.datepicker.weekwidget.models

import android.graphics.Typeface

internal data class RenderStyle(
    val textColorHeader: Int,
    val textColor: Int,
    val backgroundColor: Int,
    val typeface: Typeface?
)
