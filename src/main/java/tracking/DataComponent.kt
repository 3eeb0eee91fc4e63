package tracking

import analytics.FilterAnalytics
import works.temper.quatavan.core.analytics.AnalyticsService

/** The analytics the substitution view models log their events to, read as `tracker` or `analytics`. */
class DataComponent(analyticsService: AnalyticsService) {
    val tracker = FilterAnalytics.Tracker(analyticsService)
    val analytics get() = tracker
}
