package works.temper.temperAndroid.navigation

import android.content.Context
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.data.ScreenType
import works.temper.jobapplication.ui.vat.VATRequestedFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.factory.WebViewDataFactory
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.webview.WebViewFragment
import works.temper.webview.navigator.WebViewNavigator

class WebViewNavigatorImpl : WebViewNavigator {
    /**
     * URL and HTML loading share one path. The LoadType tells WebViewFragment how to read the data
     * string.
     */
    override fun openUrl(context: Context, url: String, title: String) {
        openWebView(context, title, url, WebViewFragment.LoadType.URL)
    }

    override fun loadData(context: Context, htmlData: String, title: String) {
        openWebView(context, title, htmlData, WebViewFragment.LoadType.DATA)
    }

    override fun openVATRequestedFragment(context: Context) {
        val activity = context as HomeActivity
        // On a destroyed activity the navigation is skipped silently instead of committing a
        // fragment transaction on it.
        if (!activity.isDestroyed) {
            val fragmentManager = activity.supportFragmentManager

            val fragment = VATRequestedFragment.create(false)

            fragmentManager.navigateAnimated(R.id.contentContainer, fragment, true)
        }
    }

    /**
     * When the factory returns null, nothing opens and nothing is logged.
     */
    override suspend fun openWebViewScreenType(context: Context, screenType: ScreenType) {
        WebViewDataFactory.getWebViewData(screenType, context)?.let { webViewData ->
            context.startActivity(WebViewActivity.createIntent(context, webViewData))
        }
    }

    private fun openWebView(context: Context, title: String, data: String, loadType: WebViewFragment.LoadType) {
        val webViewData = WebViewFragment.WebViewData(title, data, loadType)

        // The fragment is built before the activity check and is dropped if the activity is
        // already destroyed.
        val fragment = WebViewFragment.create(webViewData)

        val activity = context as HomeActivity
        if (!activity.isDestroyed) {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.navigateAnimated(
                R.id.contentContainer,
                fragment,
                addToBackStack = true,
            )
        }
    }
}
