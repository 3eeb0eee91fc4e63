package expandabletext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import works.temper.designsystem.xml.expandabletext.ExpandableTextView

/** The expand/collapse toggle ("read more", "read less") of an [ExpandableTextView]. */
class ExpandableTextSpan(val target: ExpandableTextView) : ClickableSpan() {

    /**
     * isExpanded is flipped before refreshText so that the rebuilt text reflects the new state.
     */
    override fun onClick(widget: View) {
        target.isExpanded = !target.isExpanded
        target.refreshText()
    }

    // The toggle takes only the view's link colour. super is skipped, so the default ClickableSpan
    // underline is not applied.
    override fun updateDrawState(ds: TextPaint) {
        ds.color = target.linkColor
    }
}
