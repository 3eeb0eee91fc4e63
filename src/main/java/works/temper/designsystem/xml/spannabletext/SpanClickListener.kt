/*
 * Declares a callback invoked with the Annotation of a clicked text span.
 */
package works.temper.designsystem.xml.spannabletext

import android.text.Annotation

interface SpanClickListener {
    fun onSpanTextClicked(span: Annotation)
}
