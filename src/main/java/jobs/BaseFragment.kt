package jobs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.jobs.OpenTelbeToSelection
import actions.NavigateBackEvent
import events.ApplyFiltersEvent
import events.OpenSavedFiltersEvent
import javax.inject.Inject
import works.temper.filters.R
import works.temper.filters.di.FiltersComponentProvider
import works.temper.filters.navigator.FilterNavigator
import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.filters.ui.location.FilterLocationFragment
import works.temper.filters.ui.clientName.FilterClientNameFragment
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.filters.ui.savedSearch.SavedFiltersFragment
import works.temper.quatavan.core.analytics.AnalyticsService

/**
 * Base of the filter flow's screens: their fields come from the filter component when attached, and
 * the flow's navigation events are followed here.
 */
abstract class BaseFragment : Fragment() {

    /** The app's filter navigator, where it has one; the flow's own screens open in its graph. */
    @Inject
    @JvmField
    var navigator: FilterNavigator? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FiltersComponentProvider.provideFiltersComponent(context.applicationContext)
        if (this is FilterOverviewFragment) component.inject(this)
        if (this is SavedFiltersFragment) component.inject(this)
        if (this is FilterClientNameFragment) component.inject(this)
        if (this is FilterCategoryFragment) component.inject(this)
        if (this is FilterLocationFragment) component.inject(this)
    }

    /**
     * Applying the filters leaves the flow; the saved searches and a job section's categories open in
     * their own screens of the flow's graph, and back returns to the previous one.
     */
    fun handleNavigationEvent(event: Any?) {
        when (event) {
            ApplyFiltersEvent -> findNavController().popBackStack(R.id.filter_nav_graph, true)
            OpenSavedFiltersEvent -> findNavController().navigate(R.id.saved_filters)
            NavigateBackEvent -> findNavController().popBackStack()
            is OpenTelbeToSelection -> findNavController().navigate(
                R.id.filter_category, bundleOf("sectionName" to event.jobId, "sectionId" to event.parentId)
            )
        }
    }
}
