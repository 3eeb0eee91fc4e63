package works.temper.temperAndroid.ui.webcontainer

import android.app.Activity
import timber.log.Timber

// Loads the url with the view model's headers, or closes the activity if the url must not be loaded.
suspend fun WebViewActivity.loadWebViewUrl(url: String) {
    if (viewModel.shouldLoadUrl(url)) {
        binding.webView.loadUrl(url, viewModel.getHeaders())
        Timber.tag("webview loading url").v(url)
    } else {
        // A rejected url still reports RESULT_OK to the caller, not a cancellation.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
