package works.temper.designsystem.xml.expandabletext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import expandabletext.ExpandableTextSpan
import works.temper.designsystem.R

/**
 * A text that shows its first [COLLAPSED_LENGTH] characters with a "read more" toggle; a tap on it
 * ([ExpandableTextSpan]) flips [isExpanded] and [refreshText] shows the whole text with a "read less" toggle.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attrs, defStyleAttr) {

    var isExpanded = false

    /** The toggle's colour. */
    var linkColor: Int = linkTextColors?.defaultColor ?: currentTextColor

    // TextView sets its text in its constructor, before this class's fields are initialised.
    private var fullText: CharSequence? = text
    private var refreshing = false
    private val constructed = true

    init {
        movementMethod = LinkMovementMethod.getInstance()
        refreshText()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (refreshing || !constructed) {
            super.setText(text, type)
            return
        }
        fullText = text
        refreshText()
    }

    fun refreshText() {
        val text = fullText ?: ""
        val shown = SpannableStringBuilder()
        if (text.length <= COLLAPSED_LENGTH) {
            shown.append(text)
        } else {
            shown.append(if (isExpanded) text else text.subSequence(0, COLLAPSED_LENGTH)).append(if (isExpanded) " " else "… ")
            val start = shown.length
            shown.append(context.getString(if (isExpanded) R.string.read_less else R.string.read_more))
            shown.setSpan(ExpandableTextSpan(this), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        refreshing = true
        super.setText(shown, BufferType.SPANNABLE)
        refreshing = false
    }

    companion object {
        const val COLLAPSED_LENGTH = 150
    }
}
