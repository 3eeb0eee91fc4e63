package works.temper.designsystem.xml.expandabletext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A text that shows its first [collapsedLines] lines until it is tapped, then all of it; a second tap
 * collapses it again (ExpandableTextSpan flips [isExpanded] the same way).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attrs, defStyleAttr) {

    var isExpanded = false

    var collapsedLines = 3

    val linkColor: Int
        get() = linkTextColors?.defaultColor ?: currentTextColor

    init {
        setOnClickListener {
            isExpanded = !isExpanded
            refreshText()
        }
        refreshText()
    }

    fun refreshText() {
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }
}
