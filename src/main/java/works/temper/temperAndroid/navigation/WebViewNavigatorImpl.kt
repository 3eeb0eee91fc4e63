package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.WebViewNavigation
import app.navigation.navigateTo
import work.temper.navigation.params.WebViewParams
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.data.ScreenType
import works.temper.jobapplication.ui.vat.VATRequestedFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.factory.WebViewDataFactory
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.webview.WebViewFragment
import works.temper.webview.navigator.WebViewNavigator

class WebViewNavigatorImpl : WebViewNavigator {
    /**
     * URL and HTML loading share one path: the host's web view destination, whose LoadType tells
     * it how to read the data string.
     */
    override fun openUrl(context: Context, url: String, title: String) {
        openWebView(context, WebViewParams(title, WebViewParams.LoadType.Url(url)))
    }

    override fun loadData(context: Context, htmlData: String, title: String) {
        openWebView(context, WebViewParams(title, WebViewParams.LoadType.Data(htmlData)))
    }

    override fun openVATRequestedFragment(context: Context) {
        val activity = context as AppCompatActivity
        // On a destroyed activity the navigation is skipped silently instead of committing a
        // fragment transaction on it.
        if (!activity.isDestroyed) {
            val fragmentManager = activity.supportFragmentManager

            val fragment = VATRequestedFragment.create(false)

            fragmentManager.navigateAnimated(R.id.nav_host, fragment, true)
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

    /**
     * A screen standing in nav_host in place of the host's graph (a flow's step) gets the page over
     * it there, on the same back stack; otherwise the graph opens its web view.
     */
    private fun openWebView(context: Context, params: WebViewParams) {
        val activity = context as AppCompatActivity
        if (!activity.isDestroyed) {
            val fragments = activity.supportFragmentManager
            if (fragments.findFragmentById(R.id.nav_host) !is NavHostFragment) {
                fragments.navigateAnimated(R.id.nav_host, WebViewFragment().apply { arguments = WebViewNavigation(params).arguments }, true)
            } else {
                activity.findNavController(R.id.nav_host).navigateTo(WebViewNavigation(params))
            }
        }
    }
}
