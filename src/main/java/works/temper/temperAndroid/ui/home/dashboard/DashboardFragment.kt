/*
 * Runs the dashboard screen: a slogan header, a list of actions and reminders, and a shift list
 * filtered by a future or past tab and by status bubbles. onViewCreated wires the animations,
 * clicks, adapters, observers and scroll actions, in that order. The adapters must exist before
 * the observers and click handlers that use them. onResume, and a return from the shift detail
 * screen through the back stack listener, call refreshFragment to ask the view model for fresh
 * data. LiveData from the view model then drives adapter updates and view visibility. The view
 * model also owns the lists the adapters are built on.
 */
package works.temper.temperAndroid.ui.home.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jay.widget.StickyHeadersLinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_dashboard.view.*

import timber.log.Timber

import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.designsystem.xml.bottomnavigation.VisibleBottomNavigation
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.apiservices.State
import works.temper.temperAndroid.di.inject
import works.temper.quatavan.core.data.ScreenType
import works.temper.temperAndroid.factory.ViewModelFactory
import works.temper.quatavan.core.listeners.AppBarStateChangeListener
import works.temper.temperAndroid.navigation.JobDetailPageNavigator
import works.temper.temperAndroid.navigation.MyShiftsNavigator
import works.temper.temperAndroid.ui.home.dashboard.actionandreminder.ActionsAndRemindersAdapter
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import works.temper.temperAndroid.ui.home.homeContainer.UserModel
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import works.temper.temperAndroid.utils.AnimationUtils
import works.temper.temperAndroid.utils.DeepLinkUtils

/**
 * Passes itself as the FilterBarListener to both bubble adapters, so a bubble tap comes back to
 * onSelectStatusOnTimePeriod.
 */
class DashboardFragment : Fragment(), FilterBarListener, VisibleBottomNavigation {

    /**
     * Created in onCreate, which runs before onViewCreated, so it is ready when initAdapters and
     * initObservers read its lists and LiveData.
     */
    private lateinit var viewModel: DashboardViewModel
    /**
     * One bubble adapter per time period; the selectedTimePeriod observer swaps them into
     * rv_shift_status.
     */
    private lateinit var futureShiftStatusAdapter: ShiftStatusBubbleAdapter
    private lateinit var pastShiftStatusAdapter: ShiftStatusBubbleAdapter
    private lateinit var actionsAndRemindersAdapter: ActionsAndRemindersAdapter
    private lateinit var shiftCardListAdapter: ShiftCardListAdapter
    /**
     * Filled by inject(this) in onAttach; reading any injected field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var jobPageNavigator: JobDetailPageNavigator
    @Inject lateinit var myShiftsNavigator: MyShiftsNavigator
    /**
     * The listener is registered on the activity's fragment manager, which outlives this view, so
     * it is kept here for onDestroyView to remove; otherwise every new view would add another
     * listener that calls refreshFragment.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    companion object {
        fun newInstance() = DashboardFragment()

        /**
         * The back stack listener looks the dashboard up by this simple class name, so the refresh
         * on return only fires if the fragment was added under this tag.
         */
        val TAG: String = DashboardFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model and its lists survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(null,
                DashboardViewModel::class)).get(DashboardViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the injected navigators and analytics service are set
        // before any view callback uses them.
        inject(this)
    }

    /**
     * Reads the view through the view getter, so it may only run once the view exists, as it does
     * from onViewCreated.
     */
    private fun initAdapters() {
        futureShiftStatusAdapter = ShiftStatusBubbleAdapter(
            viewModel.futureShiftStatusList,
            this,
            FilterBarTimePeriod.FUTURE
        )

        pastShiftStatusAdapter = ShiftStatusBubbleAdapter(
                viewModel.pastShiftStatusList,
            this,
            FilterBarTimePeriod.PAST
        )

        // The !! needs the view model to already hold a non-null actions list at this point, or
        // creation throws a NullPointerException.
        actionsAndRemindersAdapter = ActionsAndRemindersAdapter(viewModel.mActionsAndReminders.value!!,
                { onClickAction(it) },{ onClickReminder(it) },{ onClickMarkAsRead(it) })

        // Reaching the bottom of the shift list asks the view model for the next page; the new
        // items come back through the userShiftsModel observer.
        shiftCardListAdapter = ShiftCardListAdapter(
                viewModel.modifiedShiftsList,
                object : ShiftCardListAdapter.OnBottomReachedListener {
                    override fun onBottomReached(position: Int) {
                        viewModel.loadNextShifts()
                    }
                },
                { shiftItemClicked(it) })

        view!!.findViewById<RecyclerView>(R.id.rv_shift_status)!!.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        view!!.findViewById<RecyclerView>(R.id.rv_shifts_list)!!.layoutManager =
            LinearLayoutManager(activity)

        view!!.findViewById<RecyclerView>(R.id.rv_actions_reminders)!!.layoutManager =
            LinearLayoutManager(activity)

        // This sticky header manager replaces the plain LinearLayoutManager set on rv_shifts_list
        // above, so it is the one in use.
        val sectionItemDecoration = StickyHeadersLinearLayoutManager<ShiftCardListAdapter>(context)
        view!!.findViewById<RecyclerView>(R.id.rv_shifts_list)!!.layoutManager = sectionItemDecoration

        // With splitting disabled, a multi-touch gesture is not spread across several children, so
        // two shift cards cannot take touches at once.
        view!!.findViewById<RecyclerView>(R.id.rv_shifts_list)!!.setMotionEventSplittingEnabled(false)
        view!!.findViewById<RecyclerView>(R.id.rv_shifts_list)!!.adapter = shiftCardListAdapter
        // rv_shift_status gets no adapter here; the selectedTimePeriod observer sets it to the
        // bubble adapter of the current period.
        view!!.findViewById<RecyclerView>(R.id.rv_actions_reminders)!!.adapter = actionsAndRemindersAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onDestroyView() {
        backStackListener?.let { requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAnimations()
        initButtonClicks()
        initAdapters()
        initObservers()
        initActions()
        setSlogan()
    }

    /**
     * Initiates the Views animation
     */
    private fun initViewAnimations() {
        // Fades the app bar in over 1500 ms when the view is created.
        AnimationUtils.showViewWithFadeInAnimator(view!!.app_bar, 1500)
    }

    private fun setSlogan() {
        // Uses the profile slogan already cached in UserModel if it is there; a newer slogan from
        // getSlogan arrives through the mFreeFlexerSlogan observer.
        if (UserModel.mProfileResponse.value !== null) {
            view!!.txt_slogan.text = UserModel.mProfileResponse.value!!.data?.slogan
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so coming back from WebViewActivity or a shift detail
        // activity reloads the dashboard.
        refreshFragment()
    }

    /**
     * Uses safe calls on view because the back stack listener can also call it. The empty
     * placeholder and shadow are hidden until the mActionsAndReminders observer decides which to
     * show, then counts, the first shift page and the slogan are requested.
     */
    private fun refreshFragment() {
        viewModel.getActionsAndReminders()
        view?.ll_no_actions_and_reminders?.visibility = View.GONE
        view?.view_action_top_shadow?.visibility = View.GONE
        viewModel.getUserTotalShiftCount()
        viewModel.getUserMatcherShifts(viewModel.prepareRequestParams(), false)
        viewModel.getSlogan()
    }

    private fun initActions() {
        view!!.btn_apply_shifts.setOnClickListener {
            // The cast needs the host to be HomeActivity; any other host throws
            // ClassCastException.
            val activity = this@DashboardFragment.activity as HomeActivity
            // The host's tab switching opens the Discover (Explore) tab, instead of swapping the
            // screen here.
            activity.changeTabSelection(R.id.navigation_discover)

            analyticsService.logEvent("lets_apply_for_some_shifts_clicked")
        }

        // The scroll-up button fades in over 400 ms when the app bar collapses and fades out when
        // it expands; other states leave it as it is.
        view!!.app_bar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        AnimationUtils.hideViewWithFadeOutAnimator(view!!.btn_scroll_up, 400)
                    }
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        AnimationUtils.showViewWithFadeInAnimator(view!!.btn_scroll_up, 400)
                    }
                    else -> {
                        //IDLE
                    }
                }
            }
        })

        view!!.btn_scroll_up.setOnClickListener {
            // Expands the app bar and scrolls the list to the top, so that both the header and the
            // first shift come back into view.
            view!!.app_bar.setExpanded(true, true)
            view!!.rv_shifts_list.smoothScrollToPosition(0)

            analyticsService.logEvent("back_to_top_clicked")
        }
    }

    /**
     * Called by a bubble adapter on tap. It clears the shown shifts and sets isRefreshBubbles to
     * false before the view model changes the status, so the bubble observer does not push an old
     * list. It then scrolls the tapped bubble into view and redraws only the adapter of that
     * period.
     */
    override fun onSelectStatusOnTimePeriod(status: ShiftStatusDataModel,
                                            period: FilterBarTimePeriod, position: Int) {
        shiftCardListAdapter.clearAdapterData()
        view!!.view_shifts_empty.visibility = View.GONE
        viewModel.isRefreshBubbles.value = false
        viewModel.changeSelectedStatusOnTimePeriod(status, period)
        view!!.rv_shift_status.smoothScrollToPosition(position)
        when (period) {
            FilterBarTimePeriod.FUTURE -> {
                futureShiftStatusAdapter.notifyDataSetChanged()
            }
            FilterBarTimePeriod.PAST -> {
                pastShiftStatusAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initButtonClicks() {
        // A tab click only clears the list and sets the period; the selectedTimePeriod observer
        // does the rest. LiveData dispatches even when the same tab is clicked again.
        view!!.rl_future_shift.setOnClickListener {
            shiftCardListAdapter.clearAdapterData()
            viewModel.selectedTimePeriod.value = FilterBarTimePeriod.FUTURE
        }

        view!!.rl_past_shift.setOnClickListener {
            shiftCardListAdapter.clearAdapterData()
            viewModel.selectedTimePeriod.value = FilterBarTimePeriod.PAST
        }
    }

    private fun initObservers() {
        // The !! below throws if the period is ever set to null. Each branch highlights one tab,
        // greys the other, lets the view model react to the period, and swaps in that period's
        // bubble adapter.
        viewModel.selectedTimePeriod.observe(viewLifecycleOwner, { selectedFilterBarTimePeriod ->
            shiftCardListAdapter.clearAdapterData()
            view!!.view_shifts_empty.visibility = View.GONE
            viewModel.isRefreshBubbles.value = false
            when (selectedFilterBarTimePeriod!!) {
                FilterBarTimePeriod.FUTURE -> {
                    view!!.txt_future_shift.setTextColor(resources.getColor(R.color.colorLightBlack))
                    view!!.txt_past_shift.setTextColor(resources.getColor(R.color.colorDarkGray))
                    view!!.fl_highlight_future_shit.visibility = View.VISIBLE
                    view!!.fl_highlight_past_shit.visibility = View.GONE
                    viewModel.changeSelectedTimePeriod()
                    view!!.rv_shift_status.adapter = futureShiftStatusAdapter
                    analyticsService.logEvent("future_shifts_tab_clicked")
                }
                FilterBarTimePeriod.PAST -> {
                    view!!.txt_future_shift.setTextColor(resources.getColor(R.color.colorDarkGray))
                    view!!.txt_past_shift.setTextColor(resources.getColor(R.color.colorLightBlack))
                    view!!.fl_highlight_future_shit.visibility = View.GONE
                    view!!.fl_highlight_past_shit.visibility = View.VISIBLE
                    viewModel.changeSelectedTimePeriod()
                    view!!.rv_shift_status.adapter = pastShiftStatusAdapter
                    analyticsService.logEvent("past_shifts_tab_clicked")
                }
            }
        })

        // An empty data list shows the empty view. The adapter is always filled from
        // modifiedShiftsList, the list the view model prepares, not from it.data.
        viewModel.userShiftsModel.observe(viewLifecycleOwner, {
            if (it?.data?.isNotEmpty()!!) {
                view!!.view_shifts_empty.visibility = View.GONE
            }
            else {
                view!!.view_shifts_empty.visibility = View.VISIBLE
            }
            shiftCardListAdapter.updateList(viewModel.modifiedShiftsList)
        })

        // Works as a one-shot flag: on true it updates the bubble adapter of the current period,
        // then writes false. That write runs this observer again, and it does nothing. A tab or
        // bubble change sets it to false first.
        viewModel.isRefreshBubbles.observe(viewLifecycleOwner, {
            if (it) {
                if (viewModel.selectedTimePeriod.value == FilterBarTimePeriod.FUTURE) {
                    futureShiftStatusAdapter.updateList(viewModel.futureShiftStatusList)
                }
                else {
                    pastShiftStatusAdapter.updateList(viewModel.pastShiftStatusList)
                }
                viewModel.isRefreshBubbles.value = !it
            }
        })

        // LOADING shows the main progress bar, and DONE and ERROR both hide it; null and any other
        // state leave it unchanged.
        viewModel.progressState.observe(viewLifecycleOwner, {
            if (it !== null) {
                when (it) {
                    State.LOADING -> {
                        view!!.progressBar.visibility = View.VISIBLE
                    }
                    State.DONE -> {
                        view!!.progressBar.visibility = View.GONE
                    }
                    State.ERROR -> {
                        view!!.progressBar.visibility = View.GONE
                    }
                    else -> { }
                }
            }
        })

        viewModel.onActionAndReminderProgress.observe(viewLifecycleOwner, {
            if (it !== null) {
                when (it) {
                    State.LOADING -> {
                        view!!.progress_bar_actions.visibility = View.VISIBLE
                    }
                    State.DONE -> {
                        view!!.progress_bar_actions.visibility = View.GONE
                    }
                    State.ERROR -> {
                        view!!.progress_bar_actions.visibility = View.GONE
                    }
                    else -> { }
                }
            }
        })

        // A non-empty list shows the recycler and a white title background; an empty one shows the
        // placeholder and the drawable background. The top shadow is shown in both cases, undoing
        // the GONE set in refreshFragment.
        viewModel.mActionsAndReminders.observe(viewLifecycleOwner, { list ->
            if (list.size > 0) {
                view!!.rv_actions_reminders.visibility = View.VISIBLE
                view!!.ll_no_actions_and_reminders.visibility = View.GONE
                view!!.txt_my_actions.setBackgroundColor(resources.getColor(R.color.colorWhite))
            }
            else {
                view!!.ll_no_actions_and_reminders.visibility = View.VISIBLE
                view!!.rv_actions_reminders.visibility = View.GONE
                view!!.txt_my_actions.setBackgroundResource(R.drawable.bg_dashboard_actions_text)
            }
            view!!.view_action_top_shadow.visibility = View.VISIBLE
            actionsAndRemindersAdapter.updateList(list)
        })

        viewModel.mFreeFlexerSlogan.observe(viewLifecycleOwner, { slogan ->
            if (slogan !== null) {
                view!!.txt_slogan.text = slogan
            }
        })

        val fragmentManager = requireActivity().supportFragmentManager
        // Fires on every back stack change. A refresh runs only when no ShiftDetailFragment is
        // found under its full class name and the dashboard is found and visible, which is the
        // return from shift details.
        val listener = FragmentManager.OnBackStackChangedListener {
            val fragment = fragmentManager
                .findFragmentByTag(ShiftDetailFragment::class.java.name)
            if (fragment == null) {
                val dashboardFragment = fragmentManager
                    .findFragmentByTag(DashboardFragment::class.java.simpleName)
                if (dashboardFragment !== null && dashboardFragment.isVisible) {
                    /**
                     * This is the case where ShiftDetails is popped out and we are back to
                     * the dashboard
                     */
                    try {
                        refreshFragment()
                    }
                    catch (e: Exception) {
                        // A failing refresh is logged to Timber and recorded in Crashlytics
                        // instead of crashing the app.
                        Timber.e(e,"Something wen't wrong resuming dashboard fragment")
                        FirebaseCrashlytics.getInstance().let {
                            it.recordException(e)
                        }
                    }
                }
            }
        }
        fragmentManager.addOnBackStackChangedListener(listener)
        backStackListener = listener
    }

    private fun shiftItemClicked(shiftDataModel: FormattedShiftModel) {
        // Applied or accepted shifts open the my-shift detail page. Any other status opens the
        // detail activity, and only that branch logs the click with its match id.
        if (shiftDataModel.shiftStatus == ShiftItemStateEnum.STATUS_ITEM_APPLIED ||
            shiftDataModel.shiftStatus == ShiftItemStateEnum.STATUS_ITEM_ACCEPTED) {
            myShiftsNavigator.openMyShiftDetailPage(requireContext(),
                shiftDataModel.matchId, shiftDataModel.shiftId)
        } else {
            myShiftsNavigator.openMyShiftDetailActivity(requireContext(),
                shiftDataModel.matchId, shiftDataModel.shiftId)

            analyticsService.logEvent(
                "dashboard_shift_clicked",
                mapOf(
                    "match_id" to shiftDataModel.matchId
                )
            )
        }
    }

    private fun onClickAction(actionAndReminder: ActionsAndRemindersResponseModel.ActionAndReminder) {
        val target = actionAndReminder.links.target

        // A job page link opens job details from its slugs, and the job index link switches to the
        // Discover tab. Any other target opens in the web view with the item title. All three
        // cases log the link afterwards.
        when {
            DeepLinkUtils.isJobPage(target) ->
                jobPageNavigator.openJobDetails(requireContext(),
                    DeepLinkUtils.getSlugsFromUrl(actionAndReminder.links.target))
            DeepLinkUtils.isJobIndex(target) ->
                activity?.let {
                    (it as HomeActivity).changeTabSelection(R.id.navigation_discover)
                }
            else -> {
                openUrlFromWebView(actionAndReminder.links.target, actionAndReminder.title,
                    ScreenType.JOB_DETAILS, ToolbarConfig())
            }
        }

        analyticsService.logEvent(
            "action_reminder_clicked",
            mapOf(
                "link" to actionAndReminder.links.target
            )
        )
    }

    private fun onClickReminder(actionAndReminder: ActionsAndRemindersResponseModel.ActionAndReminder) {
        // Reminders always open in the web view, whatever kind of link the target is.
        openUrlFromWebView(actionAndReminder.links.target, actionAndReminder.title,
            ScreenType.JOB_DETAILS, ToolbarConfig())

        analyticsService.logEvent(
            "action_reminder_clicked",
            mapOf(
                "link" to actionAndReminder.links.target
            )
        )
    }

    private fun onClickMarkAsRead(actionAndReminder: ActionsAndRemindersResponseModel.ActionAndReminder) {
        // Only the view model call and an analytics event happen here; the list shown is not
        // changed locally.
        viewModel.markReminderAsRead(actionAndReminder)

        analyticsService.logEvent(
            "action_reminder_close_clicked",
            mapOf(
                "link" to actionAndReminder.links.target
            )
        )
    }

    /**
     * Opens the url in the web view screen
     */
    private fun openUrlFromWebView(
        url: String,
        title: String,
        screeType: ScreenType,
        toolBarConfig: ToolbarConfig
    ) {
        // The title may hold HTML, so it is parsed and then flattened with toString; for example
        // "<b>Sign</b> now" becomes "Sign now". API 24 and above use compact mode, and older
        // versions use the one-argument form.
        val msg =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    title,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            else {
                Html.fromHtml(title)
            }

        val webViewData = WebViewDataModel(url, screeType, toolBarConfig, msg.toString())
        // With FLAG_ACTIVITY_SINGLE_TOP, an existing WebViewActivity already on top of the task is
        // reused through onNewIntent instead of a second copy being stacked.
        startActivity(
            WebViewActivity.createIntent(
                activity!!,
                webViewData
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
