package app.task.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.logging.TemperLogger

/** What the host's AppUpdatesHandler is built with, injected into the host. */
class AppUpdatesHandlerFactory(
    val preferences: DataStore<Preferences>,
    val logger: TemperLogger,
    val tracker: AnalyticsService,
)
