/*
 * Makes androidx bundleOf callable as a static method from Java.
 */
package app.textfield

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
