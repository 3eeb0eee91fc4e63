package works.temper.designsystem.xml.spannabletext

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import app.spans.AnnotationClickSpan
import com.google.android.material.textview.MaterialTextView

/** A text view whose text may hold clickable spans (links in a disclaimer). */
class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {
    init {
        movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /** Each annotated part of the text becomes a link that the hosting fragment's SpanClickListener handles (once, as TextView sets its own text again). */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val spannable = (text as? Spanned)?.takeIf { it.getSpans(0, it.length, AnnotationClickSpan::class.java).isEmpty() }?.let { SpannableString(it) }
        spannable?.getSpans(0, spannable.length, Annotation::class.java)?.forEach {
            spannable.setSpan(AnnotationClickSpan(this, it), spannable.getSpanStart(it), spannable.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spannable ?: text, type)
    }

    /** The colour its links are drawn in. */
    val linkColor: Int
        get() = linkTextColors.defaultColor
}
