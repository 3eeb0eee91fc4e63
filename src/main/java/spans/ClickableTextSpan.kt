package spans

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link in a text: underlined, in the text's own colour, running [onClick] when tapped. */
class ClickableTextSpan(private val context: Context, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
