/*
 * Converts between pixels and dp via the context's display density: at density 2.0, 10 px becomes
 * 5 dp and back.
 */
package works.temper.designsystem.xml.utils

import android.content.Context

object ScreenHelper {

    @JvmStatic
    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    @JvmStatic
    fun pxFromDp(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
