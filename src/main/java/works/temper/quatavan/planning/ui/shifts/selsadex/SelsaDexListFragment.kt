package works.temper.quatavan.planning.ui.shifts.selsadex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.GroupieAdapter
import javax.inject.Inject
import works.temper.quatavan.planning.di.inject
import selsadex.SelsaDexListFragmentArgs
import works.temper.designsystem.xml.error.EmptyStateWidget
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator

/** A list of past shifts of the type its arguments name (SelsaDexListFragmentArgs). */
class SelsaDexListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: PlanningShiftsOverviewNavigator

    val viewModel: SelsaDexListViewModel by viewModels { viewModelFactory }

    private val adapter = GroupieAdapter()

    /** Takes its fields from the planning component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_past_shifts_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = SelsaDexListFragmentArgs.fromBundle(requireArguments()).params.pastShiftType
        val toolbar = ViewCompat.requireViewById<Toolbar>(view, R.id.viewToolbar)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvSelsaDex)
        val pullToRefresh = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.pullToRefresh)
        val emptyState = ViewCompat.requireViewById<EmptyStateWidget>(view, R.id.emptyStateWidget)
        val errorState = ViewCompat.requireViewById<ErrorStateWidget>(view, R.id.errorStateWidget)
        toolbar.setTitle(if (type == PastShiftType.WAITING_FOR_PAYMENT) R.string.shift_type_waiting_for_payment else R.string.shift_type_completed)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.loadNextPage()
            }
        })
        pullToRefresh.setOnRefreshListener { viewModel.load(type) }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            pullToRefresh.isRefreshing = state is SelsaDexListViewModel.State.Loading
            errorState.isVisible = state is SelsaDexListViewModel.State.Failed
            if (state is SelsaDexListViewModel.State.Failed) errorState.setErrorType(ErrorType.GENERIC)
            emptyState.isVisible = state is SelsaDexListViewModel.State.Loaded && state.cards.isEmpty()
            if (state is SelsaDexListViewModel.State.Loaded) {
                adapter.update(state.cards.filterIsInstance<PlanningCardUIModel>().map { PlanningCardItem(it, ::onCardClick) })
            }
        }
        if (savedInstanceState == null) viewModel.load(type)
    }

    private fun onCardClick(action: Action) {
        when (action) {
            is Action.OpenShiftDetail -> navigator.openShiftDetailFragment(requireContext(), action.matchId, action.shiftId)
            is Action.OpenShiftDetailLegacy -> navigator.openShiftDetailLegacyFragment(requireContext(), action.matchId, action.shiftId)
        }
    }
}
