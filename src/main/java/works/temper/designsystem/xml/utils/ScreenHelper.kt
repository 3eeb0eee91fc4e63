@file:JvmName("ScreenHelper")

package works.temper.designsystem.xml.utils

import android.content.Context

/**
 * Density is pixels per dp: at 1.5, 3px equals 2dp.
 */
fun dpFromPx(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.density
}

fun pxFromDp(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}
