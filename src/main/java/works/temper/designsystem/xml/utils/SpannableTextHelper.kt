/*
 * Adds clickable, bold, colored ranges to a SpannableString, and renders HTML into a TextView with
 * tappable links that draw no underline. A clickable range only receives taps if its TextView uses
 * LinkMovementMethod, which in this helper only makeTextViewClickable sets.
 */
package works.temper.designsystem.xml.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import works.temper.designsystem.R

object SpannableTextHelper {
    /**
     * Styles the half-open range [startIndex, endIndex), so for "Tap here" with 4 and 8 only
     * "here" becomes clickable and bold. setSpan throws if the indices fall outside the string.
     * spanTextColor is a color resource ID, not a color value.
     */
    fun setClickableSpannableText(
        context: Context,
        spannableString: SpannableString,
        startIndex: Int,
        endIndex: Int,
        spanTextColor: Int = R.color.colorAccent,
        clickAction: () -> Unit
    ) {

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                clickAction()
            }

            // Runs on every draw, so the color resource is resolved against the captured context
            // at that point. Clearing the underline removes the one the default ClickableSpan
            // draws.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(context, spanTextColor)
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Covers every link with an underline span that draws no underline
    private fun removeUnderline(spannable: Spannable): Spannable {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
            spannable.setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.isUnderlineText = false
                    }
                },
                spannable.getSpanStart(it),
                spannable.getSpanEnd(it),
                0
            )
        }
        return spannable
    }

    fun makeTextViewClickable(textView: TextView, text: String) {
        // Html.fromHtml returns a Spanned. The cast to Spannable lets spans be added to it in
        // place, and throws ClassCastException if the result is not Spannable.
        textView.text = removeUnderline(Html.fromHtml(text) as Spannable)
        // Without this movement method, links are shown but taps never reach their spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
