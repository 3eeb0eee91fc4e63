package works.temper.temperAndroid.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.core.os.bundleOf

/** Hands a link the app doesn't show itself to another app; [Context] may be the application's. */
object ExternalActivityUtils {

    /** Opens [url] in the browser, sending the worker's token with it. */
    fun startActivityWithAuthHeader(context: Context, url: String, token: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (token != null) intent.putExtra(Browser.EXTRA_HEADERS, bundleOf("Authorization" to "Bearer $token"))
        start(context, intent)
    }

    fun startMailSendActivity(context: Context, address: String) {
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    fun startPhoneCallActivity(context: Context, number: String) {
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    private fun start(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
