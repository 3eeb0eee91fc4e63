// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry here serves. Its service
// sends translations over the air; none can be had here, so the bundle is the app's own strings:
// a key resolves to the string resource of that name, and a wrapped context is the context itself.
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {
    /** The string for key, or null where there is none. */
    fun getString(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.resources.getString(id)
    }
}

object LokaliseContextWrapper {
    @JvmStatic
    fun wrap(base: Context): Context = base
}
