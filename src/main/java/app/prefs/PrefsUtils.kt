/*
 * Deletes a named SharedPreferences file through Context and returns the platform's success flag.
 */
package app.prefs

import android.content.Context

internal object PrefsUtils {
    @JvmStatic
    public fun deletePreferences(context: Context, name: String): Boolean =
        context.deleteSharedPreferences(name)
}
