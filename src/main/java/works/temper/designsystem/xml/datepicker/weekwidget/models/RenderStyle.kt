/*
 * Holds @ColorInt colors for header text, day text and background, plus a nullable typeface.
 */
package works.temper.designsystem.xml.datepicker.weekwidget.models

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class RenderStyle(
    @ColorInt val textColorHeader: Int,
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int,
    val typeface: Typeface?,
)
