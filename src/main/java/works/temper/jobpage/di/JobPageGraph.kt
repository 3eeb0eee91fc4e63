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
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl

/**
 * The job page's objects, made once from the application's clients of the app's server: the job
 * repository, and what JobPageFragment_MembersInjector hands the page.
 * (The Dagger component the page was injected from is not in the tree.)
 */
class JobPageGraph private constructor(private val app: TemperApplication) {

    private val jobRepository = JobRepository(app.temperApi, app.apolloClient, JobDataMapper(app.logger), MemoryCache(CacheImpl()))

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
