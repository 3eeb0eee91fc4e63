/*
 * Defines the app-wide singleton Dagger component, which assembles the core modules and exposes
 * their bindings to code outside the graph. The builder must receive the flow navigators, the
 * application, the app version, the user agent type, the base URL and the server environment
 * before build(). These values are bound as instances rather than produced by a module. The
 * provision methods below let callers pull objects such as the OkHttp client, the Retrofit API,
 * the Apollo client and the deeplink router.
 */
package works.temper.quatavan.core.di

import android.app.Application
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.apollographql.apollo3.ApolloClient

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import works.temper.quatavan.core.FlipperModule
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.deeplink.DeeplinkRouter
import works.temper.quatavan.core.di.module.DeeplinkModule
import works.temper.quatavan.core.di.module.DispatchersModule
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.di.module.LoggerModule
import works.temper.quatavan.core.di.module.NetworkModule
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.di.module.RegionModule
import works.temper.quatavan.core.di.module.ResourceProviderModule
import works.temper.quatavan.core.di.module.SalesforceSdkModule
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor

@Singleton
@Component(
    modules = [
        DeeplinkModule::class,
        DispatchersModule::class,
        FeatureFlagsModule::class,
        FlipperModule::class,
        QuataVanApiModule::class,
        QuataVanApolloModule::class,
        LoggerModule::class,
        NetworkModule::class,
        PreferencesModule::class,
        RegionModule::class,
        ResourceProviderModule::class,
        SalesforceSdkModule::class,
    ]
)
interface QuataVanCoreComponent {

    @Component.Builder
    interface Builder {
        fun build(): QuataVanCoreComponent

        @BindsInstance
        fun provideFlowNavigators(navigators: List<FlowNavigator>): Builder

        @BindsInstance
        fun provideApplication(application: Application): Builder

        @BindsInstance
        fun provideAppVersion(@Named("APP_VERSION") appVersion: String): Builder

        @BindsInstance
        fun provideUserAgentType(@Named("USER_AGENT_TYPE") userAgentType: String): Builder

        /**
         * This string is exposed again by provideBaseUrl below. The Retrofit and Apollo modules
         * take their base URL from ServerEnvironmentProvider instead.
         */
        @BindsInstance
        fun provideBaseUrl(@Named("TEMPER_BASE_URL") baseUrl: String): Builder

        /**
         * The Retrofit and Apollo providers use this object for their base URL and pass it to
         * their HostSelectionInterceptor.
         */
        @BindsInstance
        fun providesEnvironment(environmentConfig: ServerEnvironmentProvider): Builder
    }

    fun provideLogger(): TemperLogger
    fun providesApplication(): Application
    fun providesRegion(): RegionSettingsProvider
    fun providesServerEnvironmentConfig(): ServerEnvironmentProvider
    fun provideAuthHeaderInterceptor(): AuthHeaderInterceptor
    fun provideOkHttp(): OkHttpClient
    fun provideAnalyticsService(): AnalyticsService
    fun provideTemperApi(): TemperApi
    /**
     * The Apollo provider is unscoped, so each call builds a new client from a fresh copy of the
     * OkHttp builder.
     */
    fun provideApolloClient(): ApolloClient
    fun provideFlowManager(): FlowManager
    fun provideNavigateNextFlowUseCase(): NavigateNextFlowUseCase
    fun providePreferences(): SharedPreferences
    fun providePreferencesDataStore(): DataStore<Preferences>
    fun provideDeeplinkRouter(): DeeplinkRouter
    fun provideMemoryCache(): MemoryCache
    /**
     * DispatchersModule binds this to Dispatchers.IO, and the binding carries no qualifier.
     */
    fun provideIoDispatcher(): CoroutineDispatcher
    fun provideFeatureFlagsRepository(): FeatureFlagRepository
    fun provideDebugFeatureFlagRepository(): DebugFeatureFlagRepository
    fun provideLocalFeatureFlagDataSource(): LocalAppConfigDataSource

    /**
     * The qualifier on this method selects the string bound as TEMPER_BASE_URL in the builder.
     * Without it, Dagger would look for an unqualified String.
     */
    @Named("TEMPER_BASE_URL")
    fun provideBaseUrl(): String
    fun provideProfileUpdatesListener(): CompleteProfileUpdatesListener
    fun provideResourceProvider(): ResourceProvider
}
