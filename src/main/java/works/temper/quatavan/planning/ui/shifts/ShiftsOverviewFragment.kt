/*
 * Builds the shifts tab from the view model's sections, turning each UIModel into a Groupie row.
 * The action-needed carousel is a nested adapter kept across updates. The sections LiveData drives
 * the rows and the error widget. Navigation events are collected as a Flow only while the view is
 * at least STARTED and handed to ShiftsOverviewEventCollector. Row taps go back to the view model,
 * which decides what they do.
 */
package works.temper.quatavan.planning.ui.shifts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.FailedShiftList
import app.ui.base.LoadedShiftList
import app.ui.base.ScreenStateBase
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.planning.di.inject
import works.temper.designsystem.xml.SectionHeaderUIModel
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.buttonrow.SingleButtonItem
import works.temper.designsystem.xml.buttonrow.SingleButtonUIModel
import works.temper.designsystem.xml.carouselitem.CarouselItem
import works.temper.designsystem.xml.carouselitem.CarouselUIModel
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionCardItem
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionCardLoadingItem
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.CarouselLoadingUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardLoadingItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardLoadingUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderItem
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftItem
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftUIModel
import works.temper.freeflex.planning.databinding.FragmentShiftsOverviewBinding
import works.temper.quatavan.planning.R
import works.temper.webview.navigator.WebViewNavigator

/**
 * The planning's shifts tab: what needs the worker's action, the upcoming shifts and the way to
 * the past shifts, as the view model's sections give them. Its taps go to the view model, whose
 * events ShiftsOverviewEventCollector turns into navigation or the store-review prompt. Its fields
 * come from the planning component (ShiftsOverviewFragment_MembersInjector).
 */
class ShiftsOverviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    @Inject
    lateinit var navigator: PlanningShiftsOverviewNavigator

    @Inject
    lateinit var webNavigator: WebViewNavigator

    val viewModel: ShiftsOverviewViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment, so its rows outlive a view recreation until the next loaded
     * state.
     */
    private val adapter = GroupieAdapter()

    /**
     * Shared by every CarouselItem this fragment builds, so each carousel model replaces all cards
     * in it.
     */
    private val actionCards = GroupAdapter<GroupieViewHolder<*>>()

    /**
     * Adds no offsets and draws nothing; it only fills CarouselItem's decoration parameter.
     */
    private val actionCardsDecoration = object : RecyclerView.ItemDecoration() {}

    /** Takes its fields from the planning component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model delegate's factory lambda reads viewModelFactory, so this must run before
        // viewModel is first read.
        if (!::viewModelFactory.isInitialized) inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftsOverviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentShiftsOverviewBinding.bind(view)
        val list = binding.rvShiftsOverview
        val pullToRefresh = binding.pullToRefresh
        val errorState = binding.errorStateWidget
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Pull-to-refresh and the error retry both call reload; the spinner stops on the next
        // sections value.
        pullToRefresh.setOnRefreshListener { viewModel.reload() }
        errorState.setRetryAction { viewModel.reload() }

        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { state ->
            pullToRefresh.isRefreshing = false
            errorState.isVisible = state is FailedShiftList
            if (state is FailedShiftList) errorState.setErrorType(state.errorType)
            // Only a loaded state replaces rows; a failed state leaves the previous rows in the
            // adapter.
            if (state is LoadedShiftList) adapter.update(state.uiModels.map(::item))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return with a new collector, so no events are handled while the fragment is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The unchecked cast lets the view model's events reach the collector, which takes
                // ScreenStateBase values.
                @Suppress("UNCHECKED_CAST")
                (viewModel.navigationEvents as kotlinx.coroutines.flow.Flow<ScreenStateBase>).collect(ShiftsOverviewEventCollector(this@ShiftsOverviewFragment))
            }
        }
        // Only the first creation reloads; a recreated view receives the latest sections from the
        // LiveData.
        if (savedInstanceState == null) viewModel.reload()
    }

    /**
     * Maps each section model to its row. A model type with no branch throws, so each new UIModel
     * kind needs a case here.
     */
    private fun item(model: UIModel): Item<*> = when (model) {
        is SectionHeaderUIModel -> SectionHeaderItem(model)
        is CarouselLoadingUIModel -> ShiftActionCardLoadingItem()
        is CarouselUIModel -> {
            // Cards that are not ShiftActionUIModel are dropped, and taps on the rest go straight
            // to the view model.
            actionCards.update(model.models.filterIsInstance<ShiftActionUIModel>().map { ShiftActionCardItem(it, viewModel::onShiftActionClicked) })
            CarouselItem(actionCardsDecoration, actionCards)
        }
        is PlanningCardLoadingUIModel -> PlanningCardLoadingItem()
        is PlanningCardEmptyUIModel -> PlanningCardEmptyItem(model)
        is PlanningCardUIModel -> PlanningCardItem(model, viewModel::onUpcomingShiftClick)
        is SingleButtonUIModel -> SingleButtonItem(model) { viewModel.showNextUpcomingItems() }
        is PastShiftUIModel -> PastShiftItem(model) { viewModel.showSelsaDex(model.shiftType) }
        else -> throw IllegalArgumentException("No row for $model")
    }

    /** Asks the worker to rate the app in the store, which opens on yes; the view model notes the day it asked. */
    fun showReviewPrompt() {
        // The positive button opens this app's own page in the store, found through its package
        // name.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.review_prompt_title)
            .setMessage(R.string.review_prompt_message)
            .setPositiveButton(R.string.review_prompt_rate) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            }
            .setNegativeButton(R.string.review_prompt_later, null)
            .show()
        // Marked as shown as soon as the dialog appears, whichever button is pressed, and also
        // when it is dismissed.
        viewModel.markReviewPromptAsShown()
    }
}
