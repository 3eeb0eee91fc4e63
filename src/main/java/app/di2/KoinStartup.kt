/*
 * Starts the dependency container in two loads. It first declares the application object through a
 * module filled by ActionDispatcher and loads it on its own. It then fills a second module with
 * AppKoinModule from the six constructor objects and loads it together with a fixed list of shared
 * modules. When the logger level allows INFO, that second load is timed, and the definition count
 * and elapsed milliseconds are reported.
 */
package app.di2

import analytics.AnalyticsModule
import app.di.ViewModelModule
import app.di3.ActionDispatcher
import app.registry.SharedConfig
import auth.AuthRepository
import context.AppContext
import database.DatabaseModule
import di.FeatureModule
import dsl.ModuleDsl
import inbox.AppearanceModelCompanion
import inbox.SalesForceInboxRepository
import instances.DefinitionRegistry
import lists.ModuleLists
import logging.LoggingModule
import network.NetworkModule
import org.koin.core.logger.Level
import provider.AnalyticsProvider
import repository.RepositoryModule
import settings.FlexpoolSettings
import startup.StartContext
import storage.StorageModule
import usecase.UseCaseModule
import worker.WorkerModule
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.network.ApiClient
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Implements (StartContext) -> Unit so it can be passed where a start-up block is expected.
 */
class KoinStartup(
    val application: TemperApplication,
    val authModule: AuthRepository,
    val tokenStore: AppearanceModelCompanion,
    val settingsStore: SalesForceInboxRepository,
    val analyticsTracker: FlexpoolSettings,
    val clockSource: AppContext,
    val apiClient: ApiClient,
) : (StartContext) -> Unit {
    override fun invoke(koinApplication: StartContext) {
        val koinApplication2 = koinApplication
        val koin = koinApplication2.container
        val startupContext = this.application
        val koinLogger = koin.logger as AnalyticsProvider
        val level = Level.INFO
        // The message is written only when the logger's level is at or below INFO, that is, INFO
        // or a more detailed level.
        if ((koinLogger.level as Level).compareTo(level) <= 0) {
            koinLogger.log(level, "[init] declare Android Context")
        }
        val contextModule = ModuleDsl(false)
        ActionDispatcher(startupContext, 3).invoke(contextModule)
        // The context module is loaded first and alone, with the second flag set to true, while
        // the main list below uses the start context's allowOverride.
        koin.loadModules(ModuleLists.of(contextModule), true, false)
        // clockSource and apiClient are held in locals with swapped-looking names, but they are
        // passed in the same positions as AppKoinModule's clockSource and apiClient parameters.
        val tokenStore2 = this.clockSource
        val authModule2 = this.apiClient
        val appModule = ModuleDsl(false)
        AppKoinModule(
            this.authModule,
            this.tokenStore,
            this.settingsStore,
            this.analyticsTracker,
            tokenStore2,
            authModule2,
        ).invoke(appModule)
        // The load order of the modules follows the order of this list, with appModule second,
        // right after KtorfitModule.
        val list =
            listOf(
                KtorfitModule.module,
                appModule,
                NetworkModule.module,
                DatabaseModule.module,
                SharedConfig.module,
                StorageModule.module,
                ViewModelModule.module,
                RepositoryModule.module,
                StorageModule.module,
                UseCaseModule.module,
                WorkerModule.module,
                FeatureModule.module,
                AnalyticsModule.module,
                LoggingModule.module,
            )
        val allowOverride = koinApplication2.allowOverride
        if ((koinLogger.level as Level).compareTo(level) <= 0) {
            // Timing is measured only in this branch; the else branch loads the same list with the
            // same flags and no measurement.
            val mark = TimeSource.Monotonic.markNow()
            koin.loadModules(list, allowOverride, false)
            val elapsed = mark.elapsedNow()

            // The count is the size of the registry after both loads, so it includes the context
            // and app definitions. The time is microseconds divided by 1000; for example, 2500 µs
            // is shown as 2.5 ms.
            val message =
                "Started " + (koin.instanceRegistry as DefinitionRegistry).definitions.size + " definitions in " +
                    elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0 +
                    " ms"
            // Sent through AnalyticsProvider.display at INFO level rather than through
            // koinLogger.log.
            AnalyticsProvider.display(level, message)
        } else {
            koin.loadModules(list, allowOverride, false)
        }
    }
}
