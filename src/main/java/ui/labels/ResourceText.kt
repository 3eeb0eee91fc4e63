package ui.labels

import android.content.Context
import androidx.annotation.PluralsRes

/** A label from the plurals resource [pluralsRes] for [count], which it is also formatted with. */
data class ResourceText(@PluralsRes val pluralsRes: Int, val count: Int) : ContextLabelProvider() {
    override fun getLabel(context: Context): String = context.resources.getQuantityString(pluralsRes, count, count)
}
