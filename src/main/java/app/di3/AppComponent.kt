/*
 * Builds and hands out the app's shared objects: the constructor takes modules, and each provider
 * field is created from this component plus an integer id. The companion functions and instance
 * methods pull values from those providers and wrap them in new objects. The GraphQL and Retrofit
 * builders both take the shared OkHttpClient, add an EnvironmentInterceptor for the current
 * environment and aim requests at that environment's base URL. Analytics wrappers all draw on the
 * Mixpanel service provider, preference wrappers on the data store provider, and getEnvironment
 * reads its context from contextHolder.
 */
package app.di3

import C7.d3_2
import E7.R2_2
import F7.J_2
import adapters.ScalarAdapter
import analytics.AnalyticsService
import android.content.Context
import api.AppApi
import ci.y_2
import clients.ApiClient
import config.ConfigModule
import environment.Environment
import events.AnalyticsApi
import graphql.CustomScalarTypes
import inject.ComponentProviders
import interceptors.EnvironmentInterceptor
import lifecycle.LifecycleModule
import logging.AppLogger
import okhttp3.OkHttpClient
import registry.AnalyticsRegistryModule
import reporting.LogReporter
import retrofit2.Retrofit
import serialization.JsonSetup
import services.ServiceModule
import settings.AnalyticsConfigModule
import tracking.AnalyticsTracker
import works.temper.quatavan.core.Region
import works.temper.quatavan.core.analytics.MixpanelAnalyticsService
import works.temper.quatavan.core.data.serverEnvironment.ServerEnvironmentRepository
import works.temper.quatavan.core.domain.DomainService
import works.temper.quatavan.core.domain.preferences.DefaultPreferences
import works.temper.quatavan.core.domain.preferences.PreferencesRepository
import works.temper.quatavan.core.domain.preferences.PreferencesService
import works.temper.temperAndroid.AppEnvironment

/**
 * Application-wide dependency graph. The number passed together with `this` to each provider
 * is the binding id that the switching provider resolves.
 */
class AppComponent(
    @JvmField val contextHolder: A6.n_2,
    sentryHints: io.sentry.hints.h_2,
    logger: ServiceModule,
    mixpanel: ServiceModule,
    dataStore: ServiceModule,
    lifecycle: LifecycleModule,
    @JvmField val serverConfig: ConfigModule,
    analyticsRegistry: AnalyticsRegistryModule,
    validator: ConfigModule,
    @JvmField val analyticsConfig: AnalyticsConfigModule,
    preferences: ServiceModule,
) : Me.a_2, dagger.hilt.android.internal.managers.d_2, Qe.a_2, AppSingletonComponent {

    @JvmField
    val self: AppComponent = this

    /**
     * Fields are declared out of id order (2, 3, 1, 6, ...), and nothing here relies on that
     * order, because a provider only stores this component and its id.
     */
    @JvmField
    val providerForId2: Re.c_2<Any> = ComponentProviders.create(this, 2)

    @JvmField
    val loggerProvider: Re.c_2<AppLogger> = ComponentProviders.create(this, 3)

    @JvmField
    val providerForId1: Re.c_2<Any> = ComponentProviders.create(this, 1)

    /**
     * Id 6 feeds all three preference builders: providePreferencesService,
     * providePreferencesRepository and provideDefaultPreferences.
     */
    @JvmField
    val dataStoreProvider: Re.c_2<O2.d_2> = ComponentProviders.create(this, 6)

    @JvmField
    val providerForId5: Re.c_2<Any> = ComponentProviders.create(this, 5)

    @JvmField
    val providerForId7: Re.c_2<Any> = ComponentProviders.create(this, 7)

    @JvmField
    val providerForId4: Re.c_2<Any> = ComponentProviders.create(this, 4)

    @JvmField
    val providerForId0: Re.c_2<Any> = ComponentProviders.create(this, 0)

    @JvmField
    val providerForId10: Re.c_2<Any> = ComponentProviders.create(this, 10)

    @JvmField
    val providerForId11: Re.c_2<Any> = ComponentProviders.create(this, 11)

    @JvmField
    val providerForId12: Re.c_2<Any> = ComponentProviders.create(this, 12)

    /**
     * Id 9 is read by both provideApolloClient and provideRetrofit; each derives its own client
     * from this one rather than changing it.
     */
    @JvmField
    val okHttpClientProvider: Re.c_2<OkHttpClient> = ComponentProviders.create(this, 9)

    /**
     * Unlike the ComponentProviders.create fields, this one wraps a SwitchingProvider in Re.d_2.a;
     * createApiClient and provideDomainService read it.
     */
    @JvmField
    val apiProvider: Re.c_2<AppApi> = Re.d_2.a(SwitchingProvider(this, 8))

    /**
     * Read by getRegionProvider and provideDomainService.
     */
    @JvmField
    val regionProvider: Re.c_2<Region> = Re.d_2.a(SwitchingProvider(this, 13))

    @JvmField
    val providerForId16: Re.c_2<Any> = ComponentProviders.create(this, 16)

    @JvmField
    val providerForId15: Re.c_2<Any> = ComponentProviders.create(this, 15)

    @JvmField
    val providerForId14: Re.c_2<Any> = ComponentProviders.create(this, 14)

    @JvmField
    val providerForId18: Re.c_2<Any> = ComponentProviders.create(this, 18)

    @JvmField
    val providerForId19: Re.c_2<Any> = ComponentProviders.create(this, 19)

    @JvmField
    val providerForId17: Re.c_2<Any> = ComponentProviders.create(this, 17)

    @JvmField
    val providerForId20: Re.c_2<Any> = Re.d_2.a(SwitchingProvider(this, 20))

    @JvmField
    val providerForId21: Re.c_2<Any> = Re.d_2.a(SwitchingProvider(this, 21))

    @JvmField
    val providerForId22: Re.c_2<Any> = ComponentProviders.create(this, 22)

    @JvmField
    val providerForId24: Re.c_2<Any> = ComponentProviders.create(this, 24)

    @JvmField
    val providerForId23: Re.c_2<Any> = ComponentProviders.create(this, 23)

    @JvmField
    val providerForId26: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 26))

    /**
     * The single source for provideAnalyticsService, provideAnalyticsTracker and
     * provideAnalyticsApi, so all three wrap what this provider returns.
     */
    @JvmField
    val mixpanelAnalyticsServiceProvider: Re.c_2<MixpanelAnalyticsService> =
        Re.a_2.a(SwitchingProvider(this, 25))

    @JvmField
    val providerForId27: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 27))

    @JvmField
    val providerForId28: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 28))

    @JvmField
    val providerForId29: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 29))

    @JvmField
    val providerForId30: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 30))

    @JvmField
    val providerForId31: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 31))

    @JvmField
    val providerForId32: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 32))

    @JvmField
    val providerForId33: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 33))

    @JvmField
    val providerForId34: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 34))

    @JvmField
    val providerForId35: Re.c_2<Any> = Re.a_2.a(SwitchingProvider(this, 35))

    companion object {
        // @JvmStatic lets these be called as plain static methods from Java; each takes the
        // component explicitly instead of using this.
        @JvmStatic
        fun getProviderForId28(appComponent: AppComponent): Re.c_2<Any> = appComponent.providerForId28

        @JvmStatic
        fun getRegionProvider(appComponent: AppComponent): Re.c_2<Region> = appComponent.regionProvider

        // Each call builds a fresh GraphQL client whose HTTP and WebSocket transports share one
        // OkHttpClient, so the environment interceptor applies to both.
        @JvmStatic
        fun provideApolloClient(appComponent: AppComponent): V5.a_2 {
            val environment = appComponent.getEnvironment()
            val okHttpClient = appComponent.okHttpClientProvider.get()
            // The GraphQL client shares the app's OkHttpClient with the environment interceptor added.
            val clientBuilder = okHttpClient.a()
            clientBuilder.a(EnvironmentInterceptor(environment, 0))
            val scalarAdaptersBuilder = io.sentry.internal.debugmeta.c_2(10)
            val interceptors = ArrayList<Any>()
            val httpInterceptors = ArrayList<Any>()
            val executionContext = X5.k_2.a
            // The concatenation adds no separator, so baseUrl() must end in "/" for the path to
            // come out as ".../graphql". The cast throws ClassCastException if the environment is
            // not an AppEnvironment.
            val serverUrl = (environment as AppEnvironment).baseUrl() + "graphql"
            val apolloOkHttpClient = OkHttpClient(clientBuilder)
            val httpEngine = g6.b_2(apolloOkHttpClient)
            val webSocketEngine = com.apollographql.apollo3.network.ws.a_2(apolloOkHttpClient)
            val sharedAdapter = W5.a_2.a
            val sharedAdapterType = CustomScalarTypes.sharedAdapterType
            val adapters = scalarAdaptersBuilder.e
            // Two custom scalar adapters are registered into the builder's e map, keyed by each
            // scalar type's e value; customScalarAdapters below reads that same map.
            adapters.put(sharedAdapterType.e, sharedAdapter)
            val scalarAdapter = ScalarAdapter()
            val customAdapterType = CustomScalarTypes.customAdapterType
            adapters.put(customAdapterType.e, scalarAdapter)
            // The HTTP transport gets its own list, so later changes to httpInterceptors do not
            // reach it; here both lists are empty.
            val httpInterceptorsCopy = ArrayList<Any>()
            httpInterceptorsCopy.clear()
            httpInterceptorsCopy.addAll(httpInterceptors)
            val httpRequestComposer = com.apollographql.apollo3.api.http.b_2(serverUrl)
            val httpNetworkTransport =
                com.apollographql.apollo3.network.http.a_2(httpRequestComposer, httpEngine, httpInterceptorsCopy)
            val webSocketBuilder = com.apollographql.apollo3.network.ws.d_2()
            val webSocketInterceptors = ArrayList<Any>()
            webSocketBuilder.a(serverUrl)
            webSocketBuilder.b = webSocketEngine
            val serverUrlProvider = webSocketBuilder.a
            // If the builder had no URL, setup fails at once rather than when the first
            // subscription opens.
            if (serverUrlProvider == null) {
                throw IllegalStateException("No serverUrl specified")
            }
            var engine = webSocketBuilder.b
            // A fallback engine would use a new default OkHttpClient without the environment
            // interceptor.
            if (engine == null) {
                val fallbackClient = OkHttpClient()
                engine = com.apollographql.apollo3.network.ws.a_2(fallbackClient)
            }
            val protocolFactory = com.apollographql.apollo3.network.ws.b_2()
            val webSocketNetworkTransport = com.apollographql.apollo3.network.ws.e_2(
                serverUrlProvider,
                webSocketInterceptors,
                engine,
                60000L,
                protocolFactory,
            )
            // Built from the builder's e and f fields, so the two adapters added above are
            // included.
            val customScalarAdapters =
                com.apollographql.apollo3.api.c_2(scalarAdaptersBuilder.e, scalarAdaptersBuilder.f)
            // Both operands are empty, so the client starts with no extra interceptors.
            val allInterceptors = interceptors + emptyList()
            return V5.a_2(
                httpNetworkTransport,
                customScalarAdapters,
                webSocketNetworkTransport,
                allInterceptors,
                executionContext,
            )
        }

        @JvmStatic
        fun provideAnalyticsService(appComponent: AppComponent): AnalyticsService {
            val mixpanelAnalyticsService = appComponent.mixpanelAnalyticsServiceProvider.get()
            return AnalyticsService(mixpanelAnalyticsService)
        }

        @JvmStatic
        fun provideAnalyticsTracker(appComponent: AppComponent): AnalyticsTracker {
            val mixpanelAnalyticsService = appComponent.mixpanelAnalyticsServiceProvider.get()
            return AnalyticsTracker(mixpanelAnalyticsService, 12)
        }

        @JvmStatic
        fun provideRetrofit(appComponent: AppComponent): Retrofit {
            // Like the GraphQL client, Retrofit gets a new OkHttpClient per call, derived from the
            // shared one plus the environment interceptor.
            val environment = appComponent.getEnvironment()
            val okHttpClient = appComponent.okHttpClientProvider.get()
            val json = J_2.a(JsonSetup(3))
            val clientBuilder = okHttpClient.a()
            clientBuilder.a(EnvironmentInterceptor(environment, 0))
            val mediaType = y_2.a("application/json")
            val retrofitBuilder = h5.n_2(12)
            // The base URL is used as-is here, without the "graphql" suffix the GraphQL client
            // adds.
            retrofitBuilder.g((environment as AppEnvironment).baseUrl())
            // The converter combines the JSON setup built above with the "application/json" media
            // type.
            retrofitBuilder.c(d3_2.d(json, mediaType))
            retrofitBuilder.e = OkHttpClient(clientBuilder)
            return retrofitBuilder.i()
        }

        @JvmStatic
        fun provideAnalyticsApi(appComponent: AppComponent): AnalyticsApi {
            val mixpanelAnalyticsService = appComponent.mixpanelAnalyticsServiceProvider.get()
            return AnalyticsApi(mixpanelAnalyticsService)
        }

        @JvmStatic
        fun providePreferencesService(appComponent: AppComponent): PreferencesService =
            PreferencesService(appComponent.dataStoreProvider.get())
    }

    fun providePreferencesRepository(): PreferencesRepository = PreferencesRepository(dataStoreProvider.get())

    /**
     * Nests three lookups: the API and a LogReporter wrapping the logger go into a
     * ServerEnvironmentRepository, which is paired with the region; every call builds a new graph.
     */
    fun provideDomainService(): DomainService =
        DomainService(
            ServerEnvironmentRepository(
                apiProvider.get(),
                LogReporter(loggerProvider.get()),
            ),
            regionProvider.get(),
        )

    fun provideDefaultPreferences(): DefaultPreferences = DefaultPreferences(dataStoreProvider.get(), 4)

    /**
     * The context comes from contextHolder.d and the environment is looked up through
     * AppEnvironment.getInstance on every call, including each GraphQL and Retrofit build.
     */
    fun getEnvironment(): Environment {
        val context: Context = contextHolder.d
        R2_2.a(context)
        val environment = AppEnvironment.Companion.getInstance(context) as Environment
        R2_2.a(environment)
        return environment
    }

    /**
     * ApiClient is created with no arguments and gets its api assigned afterwards, so a new client
     * comes back on every call.
     */
    fun createApiClient(): ApiClient {
        val api = apiProvider.get()
        val apiClient = ApiClient()
        apiClient.api = api
        return apiClient
    }
}
