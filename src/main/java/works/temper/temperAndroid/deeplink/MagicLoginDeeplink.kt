/*
 * Matches paths containing "login/magic-link" and forwards the whole URI, not a parsed part, to
 * the injected callback, but only when the URI has a last path segment.
 */
package works.temper.temperAndroid.deeplink

import android.app.Activity
import android.net.Uri

import javax.inject.Inject

import works.temper.quatavan.core.deeplink.DeeplinkHandler

class MagicLoginDeeplink @Inject constructor(
    private val onAuthenticateUser: (Uri) -> Unit
) : DeeplinkHandler() {

    override fun isSatisfiedBy(deeplinkUri: Uri) =
        deeplinkUri.path?.contains("login/magic-link") ?: false

    override fun execute(activity: Activity, deeplinkUri: Uri) {
        if (deeplinkUri.lastPathSegment != null) {
            onAuthenticateUser(deeplinkUri)
        }
    }
}
