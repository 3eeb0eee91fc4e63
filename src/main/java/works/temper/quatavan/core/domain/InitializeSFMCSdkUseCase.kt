/*
 * Configures the Salesforce Marketing Cloud SDK push module with the selected region's app id,
 * access token and server URL plus a notification icon. The push config is built first, then
 * wrapped into the SDK module config that is passed to SFMCSdk.configure.
 */
package works.temper.quatavan.core.domain

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import works.temper.designsystem.R
import works.temper.quatavan.core.RegionSettingsProvider
import javax.inject.Inject

class InitializeSFMCSdkUseCase @Inject constructor(
  private val context: Context,
  private val regionSettingsProvider: RegionSettingsProvider,
) {
  suspend operator fun invoke() {
    val moduleConfigBuilder = SFMCSdkModuleConfig.Builder()

    val builder = MarketingCloudConfig.builder()
    // Delays push registration until a contact key is set.
    builder.setDelayRegistrationUntilContactKeyIsSet(true)

    // All three credentials come from the region selected when this runs.
    builder.setApplicationId(regionSettingsProvider.getSelectedRegionSettings().salesforceAppId)
    builder.setAccessToken(regionSettingsProvider.getSelectedRegionSettings().salesforceAccessToken)
    builder.setMarketingCloudServerUrl(regionSettingsProvider.getSelectedRegionSettings().salesforceCloudServerUrl)

    // Notifications customization
    val options = NotificationCustomizationOptions.create(R.drawable.ic_notification)
    builder.setNotificationCustomizationOptions(options)

    // The push config needs the context to be built before it is wrapped.
    moduleConfigBuilder.setPushModuleConfig(builder.build(context))

    SFMCSdk.configure(context, moduleConfigBuilder.build())
  }
}
