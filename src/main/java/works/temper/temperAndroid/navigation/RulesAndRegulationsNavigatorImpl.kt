/*
 * Opens the insurance settings page in WebViewActivity using the data WebViewDataFactory builds
 * for that screen type. When the factory returns null, nothing opens and an error is logged
 * instead.
 */
package works.temper.temperAndroid.navigation

import android.content.Context
import works.temper.quatavan.core.data.ScreenType
import works.temper.regulations.RulesAndRegulationsNavigator
import works.temper.temperAndroid.factory.WebViewDataFactory
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import timber.log.Timber

class RulesAndRegulationsNavigatorImpl : RulesAndRegulationsNavigator {
    override suspend fun openInsurance(context: Context) {
        WebViewDataFactory.getWebViewData(ScreenType.INSURANCE_SETTINGS, context)?.let { webViewData ->
            context.startActivity(WebViewActivity.createIntent(context, webViewData))
        } ?: Timber.e("Couldn't open WebView with Insurance page")
    }
}
