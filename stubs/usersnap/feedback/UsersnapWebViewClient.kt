// Stand-in for the feedback SDK's web view client (not served): the progress bar shows while a page
// loads (the page's "open" message hides it), and a page that can't be loaded shows the activity's
// no-connection dialog. The number is the SDK's index of the client; the activity's is 0.
package feedback

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.alvoto.usersnap_sdk.R
import com.alvoto.usersnap_sdk.ui.UsersnapWebViewActivity

internal class UsersnapWebViewClient(
    private val activity: UsersnapWebViewActivity,
    private val index: Int,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        progressBar().visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!request.isForMainFrame) return
        progressBar().visibility = View.GONE
        if (!activity.isFinishing && !activity.dialog.isShowing) activity.dialog.show()
    }

    private fun progressBar() = activity.findViewById<ProgressBar>(R.id.progressBar)!!
}
