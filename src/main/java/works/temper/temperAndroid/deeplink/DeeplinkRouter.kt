/*
 * Routes a deeplink URI to a registered handler whose isSatisfiedBy accepts it. Handlers sit in a
 * HashSet, so an equal handler added twice is kept once, and matching follows hash order, not
 * registration order.
 */
package works.temper.temperAndroid.deeplink

import android.net.Uri
import works.temper.core.deeplink.DeeplinkHandler
import javax.inject.Inject

class DeeplinkRouter @Inject constructor() {

    private val handlers: HashSet<DeeplinkHandler> = HashSet<DeeplinkHandler>()

    fun addHandler(vararg incomingHandlers : DeeplinkHandler) {
        handlers.addAll(incomingHandlers)
    }

    fun removeHandler(vararg incomingHandlers: DeeplinkHandler) {
        handlers.removeAll(incomingHandlers)
    }

    /**
     * Runs at most one handler, even if several match, and returns false when none matches or none
     * is registered.
     */
    fun execute(deeplinkUri: Uri) : Boolean {
        for (handler in handlers) {
            if (handler.isSatisfiedBy(deeplinkUri)) {
                handler.execute(deeplinkUri)

                return true
            }
        }

        return false
    }

    fun satisfiedBy(deeplinkUri: Uri) : DeeplinkHandler? {
        for (handler in handlers) {
            if (handler.isSatisfiedBy(deeplinkUri)) {
                return handler
            }
        }

        return null
    }
}
