/*
 * Reads the screen width and height in pixels from the system Resources display metrics, so no
 * Context is needed.
 */
package works.temper.quatavan.core.util

import android.content.res.Resources

object DisplayUtils {
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
}
