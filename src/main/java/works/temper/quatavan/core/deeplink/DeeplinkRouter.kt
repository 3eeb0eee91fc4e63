/*
 * Holds a set of deeplink handlers and passes a URI to the first one that accepts it. Because
 * handler equality goes by class, adding a second instance of a class already present is ignored,
 * and removing any instance of that class removes the stored one.
 */
package works.temper.quatavan.core.deeplink

import android.app.Activity
import android.net.Uri

import javax.inject.Inject

class DeeplinkRouter @Inject constructor() {

    /**
     * HashSet order is unspecified, so if several handlers accept one URI, which one runs is not
     * fixed.
     */
    private val handlers = hashSetOf<DeeplinkHandler>()

    fun addHandler(vararg incomingHandlers: DeeplinkHandler) {
        handlers.addAll(incomingHandlers)
    }

    fun removeHandler(vararg incomingHandlers: DeeplinkHandler) {
        handlers.removeAll(incomingHandlers.toSet())
    }

    fun clearHandlers() {
        handlers.clear()
    }

    fun execute(activity: Activity, deeplinkUri: Uri): Boolean {
        for (handler in handlers) {
            if (handler.isSatisfiedBy(deeplinkUri)) {
                handler.execute(activity, deeplinkUri)
                return true
            }
        }
        return false
    }

    /**
     * Uses the same matching as execute but does not run the handler; returns null when none
     * accepts.
     */
    fun satisfiedBy(deeplinkUri: Uri): DeeplinkHandler? = handlers.find { it.isSatisfiedBy(deeplinkUri) }
}
