package works.temper.quatavan.planning.ui.shifts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import javax.inject.Inject
import works.temper.quatavan.planning.di.inject
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionCardItem
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel
import works.temper.designsystem.xml.groupie.items.navigationtext.NavigationTextItem
import works.temper.designsystem.xml.groupie.items.navigationtext.NavigationTextUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardItem
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderItem
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderType
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionUIModel
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.planning.R
import works.temper.webview.navigator.WebViewNavigator

/**
 * The planning's shifts tab: what needs the worker's action, the upcoming shifts and the way to
 * the past shifts. Its fields come from the planning component (ShiftsOverviewFragment_MembersInjector).
 */
class ShiftsOverviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    @Inject
    lateinit var navigator: PlanningShiftsOverviewNavigator

    @Inject
    lateinit var webNavigator: WebViewNavigator

    val viewModel: ShiftsOverviewViewModel by viewModels { viewModelFactory }

    private val adapter = GroupieAdapter()

    /** Takes its fields from the planning component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shifts_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvShiftsOverview)
        val pullToRefresh = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.pullToRefresh)
        val errorState = ViewCompat.requireViewById<ErrorStateWidget>(view, R.id.errorStateWidget)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        pullToRefresh.setOnRefreshListener { viewModel.refresh() }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            pullToRefresh.isRefreshing = state is ShiftsOverviewViewModel.State.Loading
            errorState.isVisible = state is ShiftsOverviewViewModel.State.Failed
            if (state is ShiftsOverviewViewModel.State.Failed) errorState.setErrorType(ErrorType.GENERIC)
            if (state is ShiftsOverviewViewModel.State.Loaded) adapter.update(items(state))
        }
    }

    private fun items(state: ShiftsOverviewViewModel.State.Loaded): List<Item<*>> {
        val items = mutableListOf<Item<*>>()
        items += header(SectionHeaderType.WithArgs(R.string.shift_title_action_required, state.actions.size.toString()))
        items += state.actions.map { ShiftActionCardItem(it, ::onShiftActionClicked) }
        if (state.actions.isEmpty()) items += PlanningCardEmptyItem(PlanningCardEmptyUIModel("SHIFTS_ACTION_SECTION_ID", R.string.shifts_empty_generic))

        items += header(SectionHeaderType.WithArgs(R.string.shift_title_upcoming, state.upcomingCount.toString()))
        items += state.upcoming.map { PlanningCardItem(it, ::onUpcomingShiftClick) }
        if (state.upcoming.isEmpty()) items += PlanningCardEmptyItem(PlanningCardEmptyUIModel("UPCOMING_SHIFTS_SECTION_ID", R.string.shifts_empty_generic))
        if (state.hasMoreUpcoming) items += link(R.string.shifts_load_more, 1L) { viewModel.showNextUpcomingItems() }

        items += header(SectionHeaderType.Default(R.string.shift_title_past))
        items += link(R.string.shift_type_waiting_for_payment, 2L) { showSelsaDex(PastShiftType.WAITING_FOR_PAYMENT) }
        items += link(R.string.shift_type_completed, 3L) { showSelsaDex(PastShiftType.COMPLETED) }
        return items
    }

    private fun header(type: SectionHeaderType) = SectionHeaderItem(object : SectionUIModel {
        override val headerType = type
    })

    private fun link(textRes: Int, id: Long, onClick: () -> Unit) = NavigationTextItem(object : NavigationTextUIModel {
        override val descriptionTextRes: Int? = null
        override val shouldShowDescription = false
        override val stableId = id
        override val selectedItemText = SelectionItemTitle.TitleResString(textRes)
    }, onClick = onClick)

    fun onShiftActionClicked(action: ShiftActionUIModel.Action) {
        val context = requireContext()
        when (action) {
            is ShiftActionUIModel.Action.OpenNoShowFlow -> webNavigator.openUrl(context, action.url, "")
            is ShiftActionUIModel.Action.OpenPayTheFine ->
                navigator.openPayTheFineFlow(context, action.clientName, action.dateAsString, action.matchId)
            is ShiftActionUIModel.Action.OpenShiftPage -> navigator.openShiftDetailLegacyFragment(context, action.matchId, action.shiftId)
            is ShiftActionUIModel.Action.OpenNoShowDisputeFlow -> navigator.openShiftDetailFragment(context, action.matchId, action.shiftId)
        }
    }

    fun onUpcomingShiftClick(action: Action) {
        when (action) {
            is Action.OpenShiftDetail -> navigator.openShiftDetailFragment(requireContext(), action.matchId, action.shiftId)
            is Action.OpenShiftDetailLegacy -> navigator.openShiftDetailLegacyFragment(requireContext(), action.matchId, action.shiftId)
        }
    }

    private fun showSelsaDex(type: PastShiftType) = navigator.openSelsaDexListFragment(requireContext(), type)
}
