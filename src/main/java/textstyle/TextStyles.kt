package textstyle

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Sets the text appearance style [style] on this view. */
fun TextView.setTextStyle(style: Int) = TextViewCompat.setTextAppearance(this, style)
