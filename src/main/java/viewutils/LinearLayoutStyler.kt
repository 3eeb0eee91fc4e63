package viewutils

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Styles the text views a screen adds to its layouts. */
object LinearLayoutStyler {
    @JvmStatic
    fun setTextAppearance(textView: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(textView, style)
}
