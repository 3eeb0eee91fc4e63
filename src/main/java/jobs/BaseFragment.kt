package jobs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.jobs.OpenTelbeToSelection
import events.ApplyFiltersEvent
import javax.inject.Inject
import works.temper.filters.R
import works.temper.filters.di.FiltersComponentProvider
import works.temper.filters.navigator.FilterNavigator
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.quatavan.core.analytics.AnalyticsService

/**
 * Base of the filter flow's screens: their fields come from the filter component when attached, and
 * the flow's navigation events are followed here.
 */
abstract class BaseFragment : Fragment() {

    /** Null while no screen of the flow's details (category, client, location) is in the app. */
    @Inject
    @JvmField
    var navigator: FilterNavigator? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FiltersComponentProvider.provideFiltersComponent(context.applicationContext)
        if (this is FilterOverviewFragment) component.inject(this)
    }

    /** Applying the filters leaves the flow; a job section's categories open in their own screen. */
    fun handleNavigationEvent(event: Any?) {
        when (event) {
            ApplyFiltersEvent -> findNavController().popBackStack(R.id.filter_nav_graph, true)
            is OpenTelbeToSelection -> navigator?.openCategoryFilters(requireContext(), event.jobId, event.parentId)
        }
    }
}
