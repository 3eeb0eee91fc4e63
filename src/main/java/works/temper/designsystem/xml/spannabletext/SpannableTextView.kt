package works.temper.designsystem.xml.spannabletext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A text view whose text may hold clickable spans (links in a disclaimer). */
class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {
    init {
        movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /** The colour its links are drawn in. */
    val linkColor: Int
        get() = linkTextColors.defaultColor
}
