/*
 * Shows past shifts of one type, read from the arguments and given to the view model before the
 * first refresh. SelsaDexCallback receives every shiftsState value. Only the completed type loads
 * further pages: scrolling to the last row asks for the page after the current one, and
 * requestedAfterPage keeps that to one request per page until a refresh or an error resets it.
 */
package works.temper.quatavan.planning.ui.shifts.selsadex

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
import works.temper.quatavan.planning.di.inject
import selsadex.SelsaDexActionHandler
import selsadex.SelsaDexCallback
import selsadex.SelsaDexListFragmentArgs
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.freeflex.planning.databinding.FragmentSelsaDexListBinding
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator

/**
 * A list of past shifts of the type its arguments name (SelsaDexListFragmentArgs); SelsaDexCallback
 * shows the view model's states, SelsaDexActionHandler runs the empty state's way to Explore and
 * the error's retry.
 */
class SelsaDexListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: PlanningShiftsOverviewNavigator

    val viewModel: SelsaDexListViewModel by viewModels { viewModelFactory }

    val adapter = GroupieAdapter()

    private var _binding: FragmentSelsaDexListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentSelsaDexListBinding
        get() = requireNotNull(_binding)

    /** The page after which the next completed page was asked for, so a page is asked for once. */
    private var requestedAfterPage = 0

    /** Takes its fields from the planning component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelsaDexListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = SelsaDexListFragmentArgs.fromBundle(requireArguments()).params.pastShiftType
        binding.viewToolbar.setTitle(if (type == PastShiftType.WAITING_FOR_PAYMENT) R.string.shift_type_waiting_for_payment else R.string.shift_type_completed)
        binding.viewToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // Back goes through the activity's dispatcher, so registered back callbacks run before the
        // default back action.
        binding.viewToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelsaDex.layoutManager = layoutManager
        binding.rvSelsaDex.adapter = adapter
        binding.rvSelsaDex.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // No page info means nothing has loaded yet, so no further page is asked for.
                val page = viewModel.pageInfo ?: return
                // Example: after page 2 loads with more pages, requestedAfterPage is 0, so 2 > 0
                // and one request goes out, after which requestedAfterPage becomes 2. Later
                // scrolls do nothing until currentPage reaches 3.
                if (type == PastShiftType.COMPLETED && page.hasMorePages && page.currentPage > requestedAfterPage &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                ) {
                    requestedAfterPage = page.currentPage
                    viewModel.loadDordeLia(null)
                }
            }
        })
        binding.pullToRefresh.setOnRefreshListener { refresh() }
        // Retry and the empty state's button share SelsaDexActionHandler and are told apart by the
        // number passed.
        binding.errorStateWidget.setRetryAction { SelsaDexActionHandler(this, 1).invoke() }
        binding.emptyStateWidget.binding.title.setText(R.string.past_shifts_empty_title)
        binding.emptyStateWidget.binding.btnCallToAction.setText(R.string.past_shifts_empty_go_to_explore)
        binding.emptyStateWidget.binding.btnCallToAction.setOnClickListener { SelsaDexActionHandler(this, 0).invoke() }

        val callback = SelsaDexCallback(this)
        viewModel.shiftsState.observe(viewLifecycleOwner) { callback(it) }
        // Set after the observer is attached but before the first refresh, so the first load uses
        // the type from the arguments.
        viewModel.shiftType = type
        if (savedInstanceState == null) refresh()
    }

    /**
     * Resetting the guard first lets the first page after a refresh trigger the load of the next
     * page again.
     */
    private fun refresh() {
        requestedAfterPage = 0
        viewModel.refresh()
    }

    fun showErrorState(errorType: ErrorType?) {
        // Null and NONE both mean no error, so the widget hides.
        val failed = errorType != null && errorType != ErrorType.NONE
        binding.errorStateWidget.isVisible = failed
        if (failed) {
            binding.errorStateWidget.setErrorType(errorType!!)
            // A retry loads the list again from its first page.
            requestedAfterPage = 0
        }
    }

    fun showNoShiftsMessage(show: Boolean) {
        binding.emptyStateWidget.isVisible = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view; binding throws
        // from here until the next onCreateView.
        _binding = null
    }
}
