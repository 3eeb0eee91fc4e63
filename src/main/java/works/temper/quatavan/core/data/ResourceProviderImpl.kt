/*
 * Resolves strings through the Context, spreading params as the resource's format arguments.
 */
package works.temper.quatavan.core.data

import android.content.Context

class ResourceProviderImpl(private val context: Context): ResourceProvider {
    override fun getString(resId: Int, vararg params: Any?): String {
        return context.getString(resId, *params)
    }
}
