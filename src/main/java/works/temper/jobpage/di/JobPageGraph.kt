package works.temper.jobpage.di

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.jobpage.ui.JobPageFragment
import works.temper.jobpage.ui.JobPageFragment_MembersInjector
import works.temper.jobpage.ui.JobPageViewModel
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.job.JobDataMapper
import works.temper.quatavan.core.data.job.JobRepository
import works.temper.quatavan.core.di.module.NetworkModule
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.CacheInterceptor
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.quatavan.core.network.interceptors.LanguageHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl

/**
 * The job page's objects, made once from the application's: the core network modules' clients for
 * the app's server, the job repository, and what JobPageFragment_MembersInjector hands the page.
 * (The Dagger component the page was injected from is not in the tree.)
 */
class JobPageGraph private constructor(private val app: TemperApplication) {

    private val okHttpClient = NetworkModule.providesOkHttpClient(
        NetworkConnectionInterceptor(app),
        AuthHeaderInterceptor(AuthenticationPreferencesRepository(app.dataStore)),
        AnalyticsHeaderInterceptor(app),
        LanguageHeaderInterceptor(),
        UserAgentInterceptor("android", app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()),
        CacheInterceptor(),
        ErrorResponseHandleInterceptor(app),
        null,
    )
    private val jobRepository = JobRepository(
        QuataVanApiModule.provideRetrofitWithGson(app.serverEnvironment, okHttpClient).create(TemperApi::class.java),
        QuataVanApolloModule.providesApolloClient(app.serverEnvironment, okHttpClient),
        JobDataMapper(app.logger),
        MemoryCache(CacheImpl()),
    )

    fun inject(fragment: JobPageFragment) = JobPageFragment_MembersInjector.create(
        { viewModelFactory { initializer { JobPageViewModel(jobRepository) } } },
        { app.analyticsService },
        { JobPageNavigatorImpl() },
        { GuestUserPreferencesRepository(app.dataStore) },
    ).injectMembers(fragment)

    companion object {
        private var graph: JobPageGraph? = null

        fun get(context: Context): JobPageGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: JobPageGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}
