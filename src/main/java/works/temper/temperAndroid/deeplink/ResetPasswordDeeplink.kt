/*
 * Matches paths containing "/password/reset/". When the link has a last path segment and an
 * "email" query parameter, it passes the activity, that segment and the email to the action;
 * otherwise it does nothing.
 */
package works.temper.temperAndroid.deeplink

import android.app.Activity
import android.net.Uri

import works.temper.quatavan.core.deeplink.DeeplinkHandler

class ResetPasswordDeeplink(private val action: (Activity, String, String) -> Unit) :
    DeeplinkHandler() {
    private val emailQueryParameter = "email"

    override fun isSatisfiedBy(deeplinkUri: Uri) =
        (deeplinkUri.path?.contains("/password/reset/") ?: false)

    override fun execute(activity: Activity, deeplinkUri: Uri) {
        if (deeplinkUri.lastPathSegment != null &&
            deeplinkUri.getQueryParameter(emailQueryParameter) != null
        ) {
            // The parameter is used as returned by the query getter, which has already decoded
            // it.
            val email = deeplinkUri.getQueryParameter(emailQueryParameter)!!
            // Both !! operators are covered by the null checks just above.
            action(activity, deeplinkUri.lastPathSegment!!, email)
        }
    }
}
