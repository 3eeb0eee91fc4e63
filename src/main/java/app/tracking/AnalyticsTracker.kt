package app.tracking

import works.temper.quatavan.core.analytics.AnalyticsService

/** The analytics that screens log their navigation events to. */
class AnalyticsTracker(val analytics: AnalyticsService) {
    fun track(event: String, data: Map<String, Any?>?) = analytics.logEvent(event, data)
}
