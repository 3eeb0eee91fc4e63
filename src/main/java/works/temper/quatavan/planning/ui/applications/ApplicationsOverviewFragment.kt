/*
 * Shows pending applications in a Groupie list that follows the view model's view state. Loading
 * turns on the pull-to-refresh spinner, Failed shows the error widget with its type, and Loaded
 * replaces the rows with either one empty-state card or one card per planning model. Scrolling to
 * the last row asks the view model for the next page, while pull-to-refresh and the error retry
 * reload. A card tap carries an action that the navigator turns into the new or the legacy shift
 * detail.
 */
package works.temper.quatavan.planning.ui.applications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import javax.inject.Inject
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.freeflex.planning.databinding.FragmentApplicationsOverviewBinding
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.di.inject
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel.ApplicationsViewState
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator

/**
 * The planning's applications tab: the worker's pending applications, a page at a time as the list
 * scrolls. Its fields come from the planning component (ApplicationsOverviewFragment_MembersInjector).
 */
class ApplicationsOverviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: PlanningShiftsOverviewNavigator

    internal val viewModel: ApplicationsOverviewViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment, not per view, so rows shown before a view is recreated stay until
     * the next Loaded state replaces them.
     */
    private val adapter = GroupieAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection is skipped when viewModelFactory is already set, so fields handed in
        // beforehand are kept. It has to run before viewModel is first read, because the
        // delegate's factory lambda reads viewModelFactory.
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentApplicationsOverviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentApplicationsOverviewBinding.bind(view)
        val list = binding.rvApplications
        val pullToRefresh = binding.pullToRefresh
        val errorState = binding.applicationErrorStateWidget
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This runs on every scroll callback while the last row is visible. With 10 rows
                // that is any position of 9 or more, so loadMoreBottom can be called several times
                // for one page. With no rows the position is -1, and -1 >= -1 also passes.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.loadMoreBottom()
            }
        })
        pullToRefresh.setOnRefreshListener { viewModel.refresh() }
        errorState.setRetryAction { viewModel.retryLoadPendingApplications() }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            pullToRefresh.isRefreshing = state is ApplicationsViewState.Loading
            errorState.isVisible = state is ApplicationsViewState.Failed
            if (state is ApplicationsViewState.Failed) errorState.setErrorType(state.errorType)
            if (state is ApplicationsViewState.Loaded) {
                adapter.update(
                    if (state.showEmptyState) listOf(PlanningCardEmptyItem(PlanningCardEmptyUIModel("APPLICATIONS_SECTION_ID", R.string.shifts_empty_generic)))
                    else state.uiModels.filterIsInstance<PlanningCardUIModel>().map { PlanningCardItem(it, ::onCardClick) }
                )
            }
        }
        // Only the first creation loads. After a configuration change, the view model keeps its
        // state and the observer receives the last value again.
        if (savedInstanceState == null) viewModel.refresh()
    }

    private fun onCardClick(action: Action) {
        // matchId and shiftId are passed to the navigator as the card carried them.
        when (action) {
            is Action.OpenShiftDetail -> navigator.openShiftDetailFragment(requireContext(), action.matchId, action.shiftId)
            is Action.OpenShiftDetailLegacy -> navigator.openShiftDetailLegacyFragment(requireContext(), action.matchId, action.shiftId)
        }
    }
}
