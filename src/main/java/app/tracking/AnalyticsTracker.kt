package app.tracking

import works.temper.quatavan.core.analytics.AnalyticsService

/** The analytics that screens log their navigation events to. */
class AnalyticsTracker(val analytics: AnalyticsService)
