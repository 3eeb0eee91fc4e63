/*
 * Hides string-resource lookup so callers need no Android Context.
 */
package works.temper.quatavan.core.data

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resId: Int, vararg params: Any?): String
}
