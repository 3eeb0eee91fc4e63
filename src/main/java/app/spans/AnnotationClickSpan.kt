/*
 * A clickable text span that works in one of two modes, chosen by its constructor: running a
 * lambda, or passing an Annotation to a SpanClickListener. The other mode's fields stay null, and
 * both overrides pick the mode by whether click is null.
 */
package app.spans

import android.content.Context
import android.text.Annotation
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import works.temper.designsystem.xml.spannabletext.SpanClickListener
import works.temper.designsystem.xml.spannabletext.SpannableTextView

internal class AnnotationClickSpan : ClickableSpan {
    private val click: (() -> Unit)?
    private val context: Context?
    private val onSpanClick: Pair<SpannableTextView, Annotation>?

    constructor(
        context: Context,
        onClick: () -> Unit
    ) : super() {
        this.click = onClick
        this.context = context
        this.onSpanClick = null
    }

    constructor(
        spannableTextView: SpannableTextView,
        annotation: Annotation
    ) : super() {
        this.click = null
        this.context = null
        this.onSpanClick = spannableTextView to annotation
    }

    override fun onClick(widget: View) {
        // When click is set, invoke() returns Unit rather than null, so run executes only in
        // annotation mode.
        click?.invoke() ?: run {
            val (view, annotation) = onSpanClick!!

            // The hosting fragment handles the click; without one, the view's context does.
            val clickListener = try {
                FragmentManager.findFragment<Fragment>(widget)
            } catch (e: IllegalStateException) {
                view.context
            }
            (clickListener as SpanClickListener).onSpanTextClicked(annotation)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Lambda mode keeps the base styling but drops the underline and uses a palette color.
        // Annotation mode skips super and takes only the view's link color.
        if (click != null) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context!!, R.color.palette_gradient_end)
        } else {
            ds.color = onSpanClick!!.first.linkColor
        }
    }
}
