package app.analytics

import works.temper.quatavan.core.analytics.AnalyticsService

/** Logs each screen the user sees, by its name; an unnamed screen is not logged. */
class ScreenViewLogger(private val analyticsService: AnalyticsService) {
    fun logScreenView(screenName: String?) {
        if (screenName != null) analyticsService.logScreen(screenName)
    }
}
