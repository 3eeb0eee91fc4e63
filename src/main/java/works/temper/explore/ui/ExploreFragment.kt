/*
 * Hosts the Explore feed in a RecyclerView driven by ExploreViewModel and keeps a date strip in
 * step with it. User input such as picking a date, pulling to refresh, retrying, reaching the end
 * of the list or tapping a row becomes a view model call. Each state the view model emits rebuilds
 * the Groupie list and switches between the loading, error and list views, and one-off screen
 * events open login or profile through the navigator.
 */
package works.temper.explore.ui

import android.content.Context
import android.content.SharedPreferences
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
import app.time2.DateTimeCallback
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import javax.inject.Inject
import works.temper.designsystem.xml.UIModel
import works.temper.explore.databinding.FragmentExploreBinding
import works.temper.explore.di.inject
import works.temper.explore.navigator.ExploreNavigator
import works.temper.explore.ui.item.CompleteProfileBannerItem
import works.temper.explore.ui.item.CreateAccountAsGuestItem
import works.temper.explore.ui.item.NotifyAvailableShiftItem
import works.temper.explore.ui.item.ShiftDateHeaderItem
import works.temper.explore.ui.item.ShiftItem
import works.temper.explore.ui.item.ShiftNoResultsItem
import works.temper.explore.ui.uimodel.CompleteProfileBannerUiModel
import works.temper.explore.ui.uimodel.CreateAccountAsGuestUIModel
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.explore.ui.uimodel.ShiftDateHeaderUIModel
import works.temper.explore.ui.uimodel.ShiftNoResultsUIModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.logging.TemperLogger

/**
 * The Explore tab: a date strip and the feed from the chosen date on. Scrolling the feed moves the
 * strip to the day shown; a shift card opens its job page.
 */
class ExploreFragment : Fragment() {

    /**
     * These fields are filled by inject, which onAttach calls. They must be set before viewModel,
     * which is created lazily with the injected factory, or navigator is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ExploreNavigator

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var temperLogger: TemperLogger

    private val viewModel: ExploreViewModel by viewModels { viewModelFactory }

    private var binding: FragmentExploreBinding? = null

    private val adapter = GroupieAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects only once, so a fragment that is attached again keeps its existing dependencies.
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentExploreBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvExplore.layoutManager = layoutManager
        binding.rvExplore.adapter = adapter
        binding.rvExplore.addOnScrollListener(DateHeaderScrollListener { binding.datePicker.selectDate(it) })
        binding.rvExplore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called while the list lays out too, when the list may not change: the next day loads after.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires once the last row is visible. With 20 items, a last visible position of 19
                // meets 19, so a load is requested. An empty list gives -1 against -1, which also
                // requests one.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) recyclerView.post { viewModel.loadMore() }
            }
        })
        binding.datePicker.setSelectionCallback(DateTimeCallback { viewModel.selectDate(it) })
        binding.pullToRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.btnFilter.setOnClickListener { navigator.openFilters(requireContext()) }
        binding.errorStateWidget.setRetryAction { viewModel.refresh() }

        // Every emitted state ends the pull-to-refresh spinner, and the rest of the screen is set
        // from that state alone.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.pullToRefresh.isRefreshing = false
            // The full-screen loading animation shows only while loading with no rows other than
            // ShiftLoadingIndicator, an empty list included. Once other rows exist it stays
            // hidden.
            binding.loadingAnimationView.isVisible = state.isLoading && state.items.none { it !is works.temper.explore.ui.uimodel.ShiftLoadingIndicator }
            binding.errorStateWidget.isVisible = state.hasError
            binding.rvExplore.isVisible = !state.hasError
            // Models that toItem cannot map are dropped, and GroupieAdapter.update compares the
            // new groups with the current ones.
            adapter.update(state.items.mapNotNull { it.toItem(state.isGuest, state.country) })
        }
        viewModel.screenEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                ExploreScreenEvent.OpenLogin -> navigator.openLogin(requireContext())
                ExploreScreenEvent.OpenProfile -> navigator.openCompleteProfile(requireContext())
                is ExploreScreenEvent.OpenWebPage, null -> Unit
            }
            // Only an actual event is reported back as handled. OpenWebPage is received and opens
            // nothing here, but is still reported as handled.
            if (event != null) viewModel.onScreenEventHandled()
        }
        // Back on the tab (from the filters, say) the feed is fetched again with what is now stored.
        if (viewModel.state.value == null) viewModel.selectDate(binding.datePicker.getSelected()) else viewModel.refresh()
    }

    /**
     * Clearing the binding before super lets the views be collected while the fragment itself
     * lives on, for example on the back stack.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Maps each UI model to its Groupie row and wires the row's callbacks to the view model. Guest
     * status reaches shift and no-results rows, country reaches only shift rows, and any other
     * model type yields null.
     */
    private fun UIModel.toItem(isGuest: Boolean, country: works.temper.quatavan.core.SupportedCountry): Group? = when (this) {
        is ShiftUIModel -> ShiftItem(model = this, isGuest = isGuest, country = country) { model, view, _ ->
            viewModel.onShiftOpened(model)
            // The view model hears of the opened shift before the job page opens, and the tapped
            // card's view is passed to the navigator.
            navigator.openJobDetailFragment(requireContext(), view, model)
        }
        is ShiftDateHeaderUIModel -> ShiftDateHeaderItem(this)
        is ShiftNoResultsUIModel -> ShiftNoResultsItem(this, isGuest) { viewModel.onNotifyClicked(this) }
        is NotifyAvailableShiftUIModel -> NotifyAvailableShiftItem(this) { viewModel.onNotifyClicked(this) }
        is CreateAccountAsGuestUIModel -> CreateAccountAsGuestItem(
            this,
            onCloseClicked = viewModel::onGuestBannerClosed,
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
        )
        is CompleteProfileBannerUiModel -> CompleteProfileBannerItem(
            this,
            needsTopDivider = false,
            onClickListener = viewModel::onCompleteProfileClicked,
            bannerIsVisibleEvent = viewModel::onBannerViewed,
        )
        else -> null
    }
}
