package app.http

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a web address in the app that handles it, such as the browser. */
object UrlLauncher {
    @JvmStatic
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) = open(activity, url)
}
