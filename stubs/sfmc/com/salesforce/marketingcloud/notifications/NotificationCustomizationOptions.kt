// Stand-in for the Marketing Cloud SDK's notification options (com.salesforce.marketingcloud.notifications).
package com.salesforce.marketingcloud.notifications

class NotificationCustomizationOptions private constructor(val smallIconResId: Int) {
    companion object {
        @JvmStatic
        fun create(smallIconResId: Int): NotificationCustomizationOptions = NotificationCustomizationOptions(smallIconResId)
    }
}
