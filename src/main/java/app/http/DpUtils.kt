package app.http

import android.content.Context

/** Converts density-independent pixels to pixels for a context's display (unrounded). */
object DpUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}

fun Float.dpToPx(context: Context): Float = DpUtils.dpToPx(this, context)
