package expandabletext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import text.ParagraphHolder
import works.temper.designsystem.xml.expandabletext.ExpandableTextView

class ExpandableTextSpan : ClickableSpan {
    // 0: paragraph span, 1: expand/collapse toggle of an ExpandableTextView
    val kind: Int
    /**
     * Holds a ParagraphHolder when kind is 0 and an ExpandableTextView when kind is 1. Both
     * overrides cast according to kind.
     */
    val target: Any

    constructor(paragraphHolder: ParagraphHolder){
        kind = 0
        target = paragraphHolder
    }

    constructor(expandableTextView: ExpandableTextView){
        kind = 1
        target = expandableTextView
    }

    /**
     * For the toggle, isExpanded is flipped before refreshText so that the rebuilt text reflects
     * the new state.
     */
    override fun onClick(widget: View) {
        when (kind) {
            0 -> (target as ParagraphHolder).javaClass

            else -> {
                (target as ExpandableTextView).isExpanded = !target.isExpanded
                target.refreshText()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            // The toggle takes only the view's link colour. super is skipped, so the default
            // ClickableSpan underline is not applied.
            1 -> ds.color = (target as ExpandableTextView).linkColor
            else -> super.updateDrawState(ds)
        }
    }

}
