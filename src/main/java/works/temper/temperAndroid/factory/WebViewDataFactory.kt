package works.temper.temperAndroid.factory

import android.content.Context
import works.temper.quatavan.core.RegionSettingsProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.quatavan.core.data.ScreenType
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel

/**
 * The page a web screen type opens: the page the region settings name for that screen (an
 * external resource, or a route at the app's server), or the server's own page for the worker's
 * insurance settings and its referral page, in the worker's language as RegionSettings localises it,
 * under the screen's title; null where the settings name none (platform ID, notification settings).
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
            // The worker's insurance settings: the server's own page (sent with the worker's token).
            ScreenType.INSURANCE_SETTINGS -> (context.applicationContext as TemperApplication).serverEnvironment.baseUrl + "insurances"
            // Refer a friend: the server's referral page (the one GetDeepLinkUseCase opens for its links).
            ScreenType.REFER_FRIEND -> (context.applicationContext as TemperApplication).serverEnvironment.baseUrl + "dashboard/referrals"
            else -> null
        } ?: return null
        val title = when (screenType) {
            ScreenType.TERMS -> R.string.feature_profile_option_terms
            ScreenType.PRIVACY_POLICY -> R.string.feature_profile_option_privacy
            ScreenType.FAQ -> R.string.feature_profile_option_faq
            ScreenType.TEMPER_COMMUNITY -> R.string.feature_profile_option_community
            ScreenType.FINANCE -> R.string.feature_profile_option_finance
            ScreenType.REFER_FRIEND -> R.string.feature_profile_option_refer
            else -> R.string.feature_profile_option_insurance
        }
        return WebViewDataModel(url = settings.localizeUrl(url), screenType = screenType, toolbarConfig = ToolbarConfig(), title = context.getString(title))
    }
}
