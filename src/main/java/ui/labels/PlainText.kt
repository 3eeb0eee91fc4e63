package ui.labels

import android.content.Context

/** A label that is the given [text] as it is. */
data class PlainText(val text: String) : ContextLabelProvider() {
    override fun getLabel(context: Context): String = text
}
