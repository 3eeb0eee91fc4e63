/*
 * A string-resource label whose format arguments take part in equality.
 */
package ui.labels

import android.content.Context
import androidx.annotation.StringRes

/** A label from the string resource [stringRes], formatted with [args]. */
class Price(@StringRes val stringRes: Int, vararg val args: Any?) : ContextLabelProvider() {
    override fun getLabel(context: Context): String = context.getString(stringRes, *args)

    /**
     * Arrays are compared by content, so two Price(R.string.x, 3) instances are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Price && other.stringRes == stringRes && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * stringRes + args.contentHashCode()
}
