package works.temper.quatavan.core.analytics

import tracking.Category

/** The analytics client whose tracking follows the worker's consent and country (`OptInCollector`). */
class AnalyticsTracker(@JvmField val client: Category) {
    companion object {
        /** The worker's country goes with every event that follows. */
        @JvmStatic
        fun onCountryChanged(tracker: AnalyticsTracker, countryCode: String) {
            tracker.client.analytics.analyticsContext.putValue("country", countryCode)
        }
    }
}
