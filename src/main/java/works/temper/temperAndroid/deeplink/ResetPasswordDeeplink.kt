package works.temper.temperAndroid.deeplink

import android.app.Activity
import android.net.Uri

import java.net.URLDecoder

import works.temper.quatavan.core.deeplink.DeeplinkHandler

class ResetPasswordDeeplink(private val action: (Activity, String, String) -> Unit) :
    DeeplinkHandler() {
    private val emailQueryParameter = "email"

    override fun isSatisfiedBy(deeplinkUri: Uri) =
        (deeplinkUri.path?.contains("/password/reset/") ?: false)

    override fun execute(activity: Activity, deeplinkUri: Uri) {
        // Both a last path segment and an email parameter are required, otherwise the link does
        // nothing.
        if (deeplinkUri.lastPathSegment != null &&
            deeplinkUri.getQueryParameter(emailQueryParameter) != null
        ) {
            // The parameter is decoded once more with URLDecoder, which also turns '+' into a
            // space.
            val email = URLDecoder.decode(
                deeplinkUri.getQueryParameter(emailQueryParameter),
                "UTF-8"
            )
            // Arguments go in this order: activity, last path segment, email.
            action(activity, deeplinkUri.lastPathSegment!!, email)
        }
    }
}
