package works.temper.designsystem.xml.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the url in the browser (or whichever app handles it). */
fun Activity.startBrowserActivity(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
