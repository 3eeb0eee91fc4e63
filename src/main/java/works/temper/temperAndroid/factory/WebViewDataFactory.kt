package works.temper.temperAndroid.factory

import android.content.Context
import works.temper.quatavan.core.RegionSettingsProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.quatavan.core.data.ScreenType
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel

/**
 * The page a web screen type opens: the region settings' external resource (or route) for that
 * screen, or the server's own page for the worker's settings (sent with the worker's token,
 * `ProfileUrlHeaderFactory`); null where there is none.
 */
object WebViewDataFactory {

    suspend fun getWebViewData(screenType: ScreenType, context: Context): WebViewDataModel? {
        val settings = RegionSettingsProvider.getInstance(context).getSelectedRegionSettings()
        val resources = settings.externalResources
        val url = when (screenType) {
            // The worker's terms: the page of the region's route, at the app's server.
            ScreenType.TERMS -> settings.routes["tc.freelancers"]?.let {
                (context.applicationContext as TemperApplication).serverEnvironment.baseUrl.toHttpUrl().resolve(it)?.toString()
            }
            ScreenType.PRIVACY_POLICY -> resources.privacyPolicyUrl
            ScreenType.FAQ -> resources.freeflexerFaqOverview
            ScreenType.TEMPER_COMMUNITY -> resources.temperCommunity
            ScreenType.FINANCE -> resources.freeflexerFinancialFaq
            ScreenType.INSURANCE_SETTINGS -> (context.applicationContext as TemperApplication).serverEnvironment.baseUrl + "insurances"
            else -> null
        }
        return url?.let { WebViewDataModel(url = it, screenType = screenType, toolbarConfig = ToolbarConfig(), title = "") }
    }
}
