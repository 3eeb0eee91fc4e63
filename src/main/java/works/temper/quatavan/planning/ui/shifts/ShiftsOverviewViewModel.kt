/*
 * Builds the shift planning screen as one flat list of UI models in three sections: shifts needing
 * action, upcoming shifts and past shifts. The init block seeds each section with a header and a
 * loading placeholder and publishes them. reload() then fetches the action and upcoming shifts in
 * two separate coroutines and rebuilds the past section straight away; each part writes its own
 * entry in sectionsByType and republishes the whole list to sectionsLiveData, while a failed fetch
 * publishes a FailedShiftList instead. uiState records which fetches have succeeded so that a
 * single page-view event can be tracked, and clicks are turned into navigation events emitted
 * through navigationHandler.
 */
package works.temper.quatavan.planning.ui.shifts

import app.error.ErrorReporter
import app.shift.model2.ElteRenLoadingState
import app.tracking.AnalyticsTracker
import app.ui.base.FailedShiftList
import app.ui.base.LoadedShiftList
import app.ui.base.NavigateToSelsaDex
import app.ui.base.OpenLegacyShiftDetailsScreen
import app.ui.base.OpenNewShiftDetailsScreen
import app.ui.base.OpenNoShowDisputeFlow
import app.ui.base.OpenNoShowFlow
import app.ui.base.OpenPayTheFineFlow
import app.ui.base.ReviewPromptRequest
import app.ui.base.ShiftListState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.SectionHeaderUIModel
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.buttonrow.SingleButtonType
import works.temper.designsystem.xml.buttonrow.SingleButtonUIModel
import works.temper.designsystem.xml.carouselitem.CarouselUIModel
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.CarouselLoadingUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardEmptyUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardLoadingUIModel
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftUIModel
import works.temper.designsystem.xml.shiftstate.ShiftStateView
import works.temper.freeflex.core.domain.preferences.PreferencesStore
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase
import works.temper.shared.navigation.NavigationFlow

/**
 * Both use cases return Ok or Err results; reviewPromptPreferences holds the date the review
 * prompt was last seen.
 */
class ShiftsOverviewViewModel(
    private val actionsUseCase: GetShiftActionsUseCase,
    private val upcomingShiftsUseCase: GetUpcomingShiftsUseCase,
    private val reviewPromptPreferences: PreferencesStore,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Zero-based index of the last upcoming page shown; it is kept across reloads, so a refresh
     * still shows every page already opened.
     */
    private var upcomingPageIndex = 0
    /**
     * These two sizes come from the latest successful fetches and are only read when the page-view
     * event is tracked.
     */
    private var actionShiftCount = 0
    private var upcomingShiftCount = 0
    val sectionsLiveData = MutableLiveData<ShiftListState>()
    /**
     * The upcoming shifts cut into pages of four; it starts as one empty page and is replaced on
     * each non-empty upcoming fetch.
     */
    private var upcomingPages = listOf<List<UIModel>>(emptyList())
    /**
     * The insertion order of this linked map fixes the order of sections on screen, and replacing
     * a key's value keeps that key's position.
     */
    private var sectionsByType =
        linkedMapOf<ShiftPlanningType, List<UIModel>>()

    private val navigationHandler = NavigationFlow()
    val navigationEvents = navigationHandler.throttledEvents()
    /**
     * Two flags, read here as shiftActionsLoaded and upComingShiftsLoaded; each becomes true only
     * after its own fetch succeeds.
     */
    private val uiState = MutableStateFlow(
        ElteRenLoadingState(false, false)
    )

    init {
        this.sectionsByType = linkedMapOf(
            ShiftPlanningType.ACTION to listOf(
                SectionHeaderUIModel(SectionHeaderType.WithArgs(R.string.shift_title_action_required, "…")),
                CarouselLoadingUIModel()
            ),
            ShiftPlanningType.UPCOMING to listOf(
                SectionHeaderUIModel(SectionHeaderType.WithArgs(R.string.shift_title_upcoming, "…")),
                PlanningCardLoadingUIModel()
            ),
            ShiftPlanningType.PAST_SHIFTS to listOf(
                SectionHeaderUIModel(SectionHeaderType.Default(R.string.shift_title_past)),
                PlanningCardLoadingUIModel()
            )
        )

        // Publishing the placeholders at once gives the screen content before reload() is first
        // called.
        publishSections()

        // Tracks the page view once both sections have finished loading
        viewModelScope.launch {
            // takeWhile ends the collection once both flags are true, so the event fires at most
            // once per view model; if a fetch fails, its flag stays false and the collector keeps
            // waiting.
            uiState
                .takeWhile { !it.shiftActionsLoaded || !it.upComingShiftsLoaded }
                .onCompletion {
                    // onCompletion also runs when the scope is cancelled, so this check on the
                    // last published value keeps a failure state from being tracked.
                    if (sectionsLiveData.value is LoadedShiftList) {
                        analytics.track(
                            "ff_dashboard_page_view",
                            mapOf(
                                "num_open_checkouts" to actionShiftCount,
                                "num_upcoming_shifts" to upcomingShiftCount
                            )
                        )
                    }
                }
                .collect()
        }
    }

    /**
     * Asks for the prompt when the list is not empty and the prompt was either never seen or last
     * seen more than 15 days ago; for example, seen 16 days ago gives 16 > 15 and asks, while seen
     * 15 days ago does not.
     */
    private suspend fun maybeRequestToShowReviewPrompt(shifts: List<UIModel>) {
        val lastTimeSeenReviewPrompt = reviewPromptPreferences.getLastTimeSeenReviewPrompt()
        val lastTimeSeenReviewPromptBeforeDays = lastTimeSeenReviewPrompt
            ?.let { ChronoUnit.DAYS.between(it, LocalDate.now()) > 15L }
            ?: true

        if (lastTimeSeenReviewPromptBeforeDays && shifts.isNotEmpty()) {
            navigationHandler.tryEmit(ReviewPromptRequest)
        }
    }

    /**
     * Stores today's date, which the 15-day check reads on later upcoming loads.
     */
    fun markReviewPromptAsShown() {
        viewModelScope.launch {
            reviewPromptPreferences.setLastTimeSeenReviewPrompt(LocalDate.now())
        }
    }

    private fun handleLoadError(error: Exception) {
        // Errors thrown while reporting are swallowed so the error state below is still published;
        // network errors are not reported at all.
        try {
            if (error !is ApolloNetworkException) {
                ErrorReporter.instance.reportNonFatal(error)
            }
        } catch (_: Throwable) {
        }

        val errorType = when (error) {
            is ApolloNetworkException -> ErrorType.NO_INTERNET
            is CorruptEntityException -> ErrorType.CORRUPT_DATA
            else -> ErrorType.GENERIC
        }

        // This replaces the whole list, but any later publishSections() call, such as the other
        // fetch succeeding, puts a LoadedShiftList back.
        sectionsLiveData.value = FailedShiftList(errorType = errorType)
    }

    fun reload() {
        // A local copy of the map reference; it is the same map object that the coroutines write
        // to through this@ShiftsOverviewViewModel.
        val sectionsByType = this.sectionsByType
        viewModelScope.launch {
            // The action and upcoming fetches run in separate coroutines, so either may finish
            // first; each touches only its own section and flag.
            val actionRequiredEndpointResult = actionsUseCase.invoke()

            if (actionRequiredEndpointResult is Ok) {
                val actionShifts = actionRequiredEndpointResult.value
                actionShiftCount = actionShifts.size
                // When there are no action shifts, an empty card is shown; otherwise all of them
                // go into one carousel.
                val actionSectionItem =
                    if (actionShifts.size == 0) {
                        PlanningCardEmptyUIModel(
                            id = "SHIFTS_ACTION_SECTION_ID",
                            textRes = R.string.shifts_empty_generic
                        )
                    } else {
                        CarouselUIModel(actionShifts)
                    }

                // Also show header (with number)
                val sectionList = mutableListOf<UIModel>()
                sectionList.add(
                    SectionHeaderUIModel(SectionHeaderType.WithArgs(
                        R.string.shift_title_action_required,
                        actionShifts.size.toString()
                    ))
                )
                sectionList.add(actionSectionItem)

                this@ShiftsOverviewViewModel.sectionsByType[ShiftPlanningType.ACTION] = sectionList
                publishSections()
                // The flag is set after publishing, so when the page-view check runs, this section
                // is already in the list.
                uiState.update {
                    ElteRenLoadingState(
                        true,
                        it.upComingShiftsLoaded
                    )
                }
            }

            if (actionRequiredEndpointResult is Err) {
                handleLoadError(actionRequiredEndpointResult.error)
            }
        }

        viewModelScope.launch {
            val upcomingShiftsEndpointResult = upcomingShiftsUseCase.invoke()

            if (upcomingShiftsEndpointResult is Ok) {
                val upcoming = upcomingShiftsEndpointResult.value
                // The count is taken before paging, so analytics gets the full number rather than
                // only the visible shifts.
                upcomingShiftCount = upcoming.size
                val upcomingShiftsList = mutableListOf<UIModel>()
                if (upcoming.isNotEmpty()) {
                    upcomingShiftsList.add(
                        SectionHeaderUIModel(SectionHeaderType.WithArgs(
                            R.string.shift_title_upcoming,
                            upcoming.size.toString()
                        ))
                    )
                    // For example, 10 shifts give pages of 4, 4 and 2 with lastIndex 2; page index
                    // 0 shows 4 shifts plus the button, and after two taps index 2 shows all 10
                    // and no button.
                    upcomingPages =
                        upcoming.chunked(4)

                    // Show older pages
                    for (index in 0..upcomingPageIndex) {
                        // getOrNull skips indexes past the end, which happens when a reload
                        // returns fewer pages than upcomingPageIndex has reached.
                        upcomingPages.getOrNull(index)?.let {
                            upcomingShiftsList.addAll(it)
                        }
                    }

                    // If we have more pages, we probably have a "load more" button
                    if (upcomingPageIndex < upcomingPages.lastIndex) {
                        upcomingShiftsList.add(
                            SingleButtonUIModel(SingleButtonType.ShowUpcomingShifts)
                        )
                    }
                } else {
                    // An empty result shows a header with count 0 and an empty card, and leaves
                    // upcomingPages as it was.
                    upcomingShiftsList.addAll(
                        listOf(
                            SectionHeaderUIModel(SectionHeaderType.WithArgs(R.string.shift_title_upcoming, "0")),
                            PlanningCardEmptyUIModel(
                                id = "UPCOMING_SHIFTS_SECTION_ID",
                                textRes = R.string.shifts_empty_generic
                            )
                        )
                    )
                }

                this@ShiftsOverviewViewModel.sectionsByType[ShiftPlanningType.UPCOMING] =
                    upcomingShiftsList
                publishSections()

                // This runs before the flag update, so the prompt request is emitted ahead of the
                // page-view tracking for this load.
                maybeRequestToShowReviewPrompt(upcoming)

                uiState.update {
                    ElteRenLoadingState(
                        it.shiftActionsLoaded,
                        true
                    )
                }
            }

            if (upcomingShiftsEndpointResult is Err) {
                handleLoadError(upcomingShiftsEndpointResult.error)
            }
        }

        // The past section is fixed content that waits for no fetch; the existing list is copied
        // and cleared, so it is rebuilt from scratch on every reload.
        val selsaDex = sectionsByType[ShiftPlanningType.PAST_SHIFTS]?.toMutableList() ?: mutableListOf()
        selsaDex.clear()
        selsaDex.add(SectionHeaderUIModel(SectionHeaderType.Default(R.string.shift_title_past)))
        selsaDex.addAll(
            listOf(
                PastShiftUIModel(R.drawable.bg_checkout_pending_gradient,
                    R.string.shift_type_waiting_for_payment,
                    R.string.shift_list_item_mission_payment_summary,
                    ShiftStateView.ViewType.ARROW,
                    PastShiftType.WAITING_FOR_PAYMENT),
                PastShiftUIModel(R.drawable.bg_corner_radius24_card_background_transparent,
                    R.string.shift_type_completed,
                    R.string.shift_list_item_mission_payed_summary,
                    ShiftStateView.ViewType.ARROW,
                    PastShiftType.COMPLETED)
            )
        )
        sectionsByType[ShiftPlanningType.PAST_SHIFTS] = selsaDex
        publishSections()
    }

    /**
     * Flattens every section in map order into one list and always marks it loaded with no error,
     * replacing whatever state was shown before.
     */
    private fun publishSections() {
        val planningItems = mutableListOf<UIModel>()
        sectionsByType.values.forEach { planningItems.addAll(it) }
        this@ShiftsOverviewViewModel.sectionsLiveData.value =
            LoadedShiftList(planningItems, false, ErrorType.NONE)
    }

    /** Shows one more page of the upcoming shifts. */
    fun showNextUpcomingItems() {
        // Only the index changes here; reload() then refetches both the action and the upcoming
        // shifts and rebuilds the visible pages.
        upcomingPageIndex++
        reload()
    }

    /** A card's button: each action opens its flow (ShiftsOverviewEventCollector). */
    fun onShiftActionClicked(action: ShiftActionUIModel.Action) {
        navigationHandler.tryEmit(
            when (action) {
                is ShiftActionUIModel.Action.OpenNoShowFlow -> OpenNoShowFlow(action.url)
                is ShiftActionUIModel.Action.OpenPayTheFine -> OpenPayTheFineFlow(action.clientName, action.dateAsString, action.matchId)
                is ShiftActionUIModel.Action.OpenShiftPage -> OpenLegacyShiftDetailsScreen(action.matchId, action.shiftId)
                is ShiftActionUIModel.Action.OpenNoShowDisputeFlow -> OpenNoShowDisputeFlow(action.matchId, action.shiftId)
            }
        )
    }

    /**
     * Picks the new or the legacy details screen from the action's type; both carry the match and
     * shift ids.
     */
    fun onUpcomingShiftClick(action: Action) {
        navigationHandler.tryEmit(
            when (action) {
                is Action.OpenShiftDetail -> OpenNewShiftDetailsScreen(action.matchId, action.shiftId)
                is Action.OpenShiftDetailLegacy -> OpenLegacyShiftDetailsScreen(action.matchId, action.shiftId)
            }
        )
    }

    /**
     * Opens the list for a single past shift type, such as the WAITING_FOR_PAYMENT or COMPLETED
     * type held by the past section's cards.
     */
    fun showSelsaDex(shiftType: PastShiftType) {
        navigationHandler.tryEmit(NavigateToSelsaDex(shiftType))
    }

    /**
     * These are the keys of sectionsByType; screen order comes from the map's insertion order in
     * init, not from this declaration.
     */
    enum class ShiftPlanningType {
        ACTION, UPCOMING, PAST_SHIFTS
    }
}
