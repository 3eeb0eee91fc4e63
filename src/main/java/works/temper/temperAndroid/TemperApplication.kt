package works.temper.temperAndroid

import android.app.Application
import com.google.firebase.FirebaseApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ScreenViewLogger
import app.component.ComponentSource
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import events.NavigationEvent
import kotlinx.coroutines.runBlocking
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.quatavan.core.QuataVanEntryPointAccessors
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsMapper
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsRepository
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.deeplink.DeeplinkRouter
import works.temper.quatavan.core.di.module.NetworkModule
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.CacheInterceptor
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.quatavan.core.network.interceptors.LanguageHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor
import works.temper.quatavan.core.di.module.DeeplinkModule
import works.temper.quatavan.core.di.module.LoggerModule
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.domain.GetLaunchDestinationUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.temperAndroid.deeplink.JobPageDeeplink
import works.temper.temperAndroid.deeplink.ResetPasswordDeeplink
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.host.HostActivityViewModel

/**
 * The app's Application, named in the manifest. It is also the app-wide graph: the host's
 * classes are created here, once each, and handed to the host when it starts.
 */
class TemperApplication : Application(), ComponentSource, GeneratedComponentManager<Any> {

    @JvmField
    var appboyInitialized: Boolean = false

    val dataStore: DataStore<Preferences> by lazy { PreferencesModule.providePreferencesDataStore(this) }

    val logger: TemperLogger by lazy { LoggerModule().provideLogger() }

    val analyticsService: AnalyticsService by lazy { AnalyticsService(this, UserPreferencesRepository(dataStore)) }

    val screenViewLogger: ScreenViewLogger by lazy { ScreenViewLogger(analyticsService) }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            HostActivityViewModel(GetLaunchDestinationUseCase(AuthenticationPreferencesRepository(dataStore)))
        }
    }

    /** The deep links the host follows: a job page and a password reset. */
    val deeplinkRouter: DeeplinkRouter by lazy {
        DeeplinkModule.provideDeeplinkRouter().apply {
            addHandler(
                JobPageDeeplink { activity, jobId ->
                    (activity as HostActivity).handleNavigation(NavigationEvent.OpenJobPage(jobId, null))
                },
                ResetPasswordDeeplink { activity, resetToken, email ->
                    (activity as HostActivity).handleNavigation(NavigationEvent.SetNewPassword(email, resetToken))
                },
            )
        }
    }

    /**
     * Where the app's REST and GraphQL calls go: the Test Lab's server override while the Test Lab
     * is on, else the server of the selected region.
     */
    val serverEnvironment: ServerEnvironmentProvider = object : ServerEnvironmentProvider {
        override val baseUrl: String
            get() {
                val testLab = TestLabPreferences(this@TemperApplication, RegionSettingsProvider.getInstance(this@TemperApplication))
                val overridden = if (testLab.testLabEnabled) runBlocking { testLab.getOverriddenBaseUrl() } else null
                return overridden?.takeIf { it.isNotEmpty() } ?: ServerEnvironment.holder.getInstance(this@TemperApplication).getBaseUrl()
            }
    }

    /**
     * The one HTTP client of the app's server calls, as the core component builds it (NetworkModule
     * with the core's interceptors); the GraphQL and REST clients below are made on it.
     */
    val okHttpClient: OkHttpClient by lazy {
        NetworkModule.providesOkHttpClient(
            NetworkConnectionInterceptor(this),
            AuthHeaderInterceptor(AuthenticationPreferencesRepository(dataStore)),
            AnalyticsHeaderInterceptor(this),
            LanguageHeaderInterceptor(),
            UserAgentInterceptor(USER_AGENT_TYPE, packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()),
            CacheInterceptor(),
            ErrorResponseHandleInterceptor(this),
            null,
        )
    }

    /** The GraphQL client: `{baseUrl}graphql` of [serverEnvironment]. */
    val apolloClient: ApolloClient by lazy { QuataVanApolloModule.providesApolloClient(serverEnvironment, okHttpClient) }

    /** The REST API at [serverEnvironment]'s base URL. */
    val temperApi: TemperApi by lazy {
        QuataVanApiModule.provideRetrofitWithGson(serverEnvironment, okHttpClient).create(TemperApi::class.java)
    }

    val userRepository: UserRepository by lazy { UserRepository(apolloClient, UserDetailMapper(logger)) }

    val getRegionSettingsUseCase: GetRegionSettingsUseCase by lazy {
        GetRegionSettingsUseCase(RegionSettingsRepository(temperApi, RegionSettingsMapper(logger)), RegionSettingsProvider.getInstance(this))
    }

    override fun component(): Any = this

    /** The entry points of the app's singleton component, which Hilt's EntryPointAccessors read. */
    private val singletonEntryPoints = object : GeneratedComponent, QuataVanEntryPointAccessors {
        override fun getSettingsPreferenceStore() = RegionSettingsPreferencesRepository(dataStore)

        override fun countryProvider() = UserPreferencesRepository(dataStore)
    }

    override fun generatedComponent(): Any = singletonEntryPoints

    override fun onCreate() {
        instance = this
        super.onCreate()
        // What FirebaseInitProvider does in a merged manifest, from the settings in values/firebase.xml.
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private const val USER_AGENT_TYPE = "android"

        lateinit var instance: TemperApplication
            private set

        /** The instance, or null before the application is created. */
        @JvmStatic
        @JvmName("findInstance")
        fun getInstance(): TemperApplication? = if (::instance.isInitialized) instance else null
    }
}
