package analyticsprovider

import app.tracking.AnalyticsTracker

/** The analytics the application steps log their events to. */
class AnalyticsProvider(val analytics: AnalyticsTracker) {
    val tracker: AnalyticsTracker get() = analytics
}
