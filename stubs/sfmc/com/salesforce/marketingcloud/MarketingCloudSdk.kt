// Stand-in for the Marketing Cloud SDK's push module and its config (com.salesforce.marketingcloud):
// the push module holds the inbox, which it brings up to date from the cloud when it starts.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class MarketingCloudSdk internal constructor(val config: MarketingCloudConfig?) : PushModuleInterface {
    val inboxMessageManager = InboxMessageManager()

    init {
        inboxMessageManager.refreshInbox {}
    }
}

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val marketingCloudServerUrl: String?,
    val delayRegistrationUntilContactKeyIsSet: Boolean,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
) {
    class Builder {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var serverUrl: String? = null
        private var delayRegistration = false
        private var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(id: String?): Builder = apply { applicationId = id }

        fun setAccessToken(token: String?): Builder = apply { accessToken = token }

        fun setMarketingCloudServerUrl(url: String?): Builder = apply { serverUrl = url }

        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder = apply { delayRegistration = delay }

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions): Builder = apply { notificationOptions = options }

        fun build(context: Context): MarketingCloudConfig =
            MarketingCloudConfig(applicationId, accessToken, serverUrl, delayRegistration, notificationOptions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
