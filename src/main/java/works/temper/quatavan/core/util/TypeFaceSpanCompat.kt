/*
 * Builds a span that renders text in a font resource with a given style. It uses the platform
 * TypefaceSpan on API 28 and up, and an equivalent hand-written span below that.
 */
package works.temper.quatavan.core.util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat

object TypeFaceSpanCompat {
        fun create(context: Context, fontResId: Int, typefaceStyle: Int): MetricAffectingSpan {
            val typeface = Typeface.create(ResourcesCompat.getFont(context, fontResId), typefaceStyle)
            // TypefaceSpan's Typeface constructor exists only from API 28, so older devices get
            // the custom span.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return BelowAApi28CompatibleTypefaceSpan(typeface)
            } else {
                TypefaceSpan(typeface)
            }
        }

    /**
     * Sets the typeface for both measuring and drawing, so the laid-out width matches the drawn
     * glyphs.
     */
    class BelowAApi28CompatibleTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
