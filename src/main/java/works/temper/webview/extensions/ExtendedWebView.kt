package works.temper.webview.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the in-app pages: JavaScript and DOM storage on, as the web app needs. */
@SuppressLint("SetJavaScriptEnabled")
class ExtendedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
