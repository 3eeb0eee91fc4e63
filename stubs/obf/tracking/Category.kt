// Adapter: the analytics client under its obfuscated name (`tracking.Category`; its opt-in calls are
// in compiled form in app/analytics/optin/OptInCollector.java). Its SDK is not served, so it hands on
// to Segment's client, which AnalyticsService sends the app's events through: tracking goes to
// Segment, and the opt-out store keeps the choice per project token and turns Segment's tracking off or on.
package tracking

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class Category(context: Context, @JvmField val analytics: Analytics, @JvmField val token: String) {
    @JvmField
    val optOutStore = OptOutStore(context, analytics)

    fun track(properties: Map<String, Any?>?, event: String) {
        analytics.track(event, Properties().apply { properties?.let { putAll(it) } })
    }

    fun optOut() = optOutStore.setOptOut(token, true)

    class OptOutStore(context: Context, private val analytics: Analytics) {
        private val preferences = context.getSharedPreferences("tracking.opt_out", Context.MODE_PRIVATE)

        fun setOptOut(token: String, optOut: Boolean) {
            preferences.edit().putBoolean(token, optOut).apply()
            analytics.optOut(optOut)
        }

        fun isOptedOut(token: String): Boolean = preferences.getBoolean(token, false)
    }
}
