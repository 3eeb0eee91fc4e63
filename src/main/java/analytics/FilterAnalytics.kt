/*
 * Wraps the analytics service in a Tracker, whose track and trackEvent both pass the name and the
 * possibly null properties straight to logEvent.
 */
package analytics

import works.temper.quatavan.core.analytics.AnalyticsService

/** The filter screens' analytics events. */
class FilterAnalytics(analyticsService: AnalyticsService) {
    val tracker = Tracker(analyticsService)

    class Tracker(private val analyticsService: AnalyticsService) {
        fun trackEvent(name: String, properties: Map<String, Any?>?) = analyticsService.logEvent(name, properties)

        fun track(name: String, properties: Map<String, Any?>?) = trackEvent(name, properties)
    }
}
