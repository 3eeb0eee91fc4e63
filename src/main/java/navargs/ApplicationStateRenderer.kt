package navargs

import android.os.Bundle

/** Safe Args' check of a required argument: the bundle reads with the args class's loader, then has the key or not. */
object ApplicationStateRenderer {
    @JvmStatic
    fun hasArgument(bundle: Bundle, parameter: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
