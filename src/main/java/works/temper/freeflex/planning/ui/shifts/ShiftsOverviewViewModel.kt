package works.temper.freeflex.planning.ui.shifts

import selsadex.PastShiftItemData
import selsadex.SelsaDexItem
import result.Failure
import result.Success
import shiftlist.ShiftDividerUiModel
import shiftlist.ShiftListItem
import singlebutton.ShiftsLoadMoreType
import singlebutton.SingleButtonUiModel
import app.shift.model2.ElteRenLoadingState
import app.ui.base.FailedShiftList
import app.ui.base.LoadedShiftList
import app.ui.base.ReviewPromptRequest
import app.ui.base.ShiftListState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import carousel.CarouselUiModel
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import planning.PlanningCardEmptyUIModel
import planning.PlanningCardErrorUIModel
import planning.PlanningCardLoadingUIModel
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.designsystem.xml.shiftstate.ShiftStateView
import works.temper.freeflex.core.domain.preferences.PreferencesStore
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.freeflex.planning.ui.shifts.domain.ShiftActionsUseCase
import works.temper.freeflex.planning.ui.shifts.domain.ShiftsRepository
import works.temper.shared.navigation.NavigationFlow
import header.ResourceHeader
import header.ShiftTimeUiModel
import reporting.ErrorReporter
import tracking.AnalyticsTracker

class ShiftsOverviewViewModel(
    private val actionsUseCase: ShiftActionsUseCase,
    private val upcomingShiftsUseCase: ShiftsRepository,
    private val reviewPromptPreferences: PreferencesStore,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private var upcomingPageIndex = 0
    val sectionsLiveData = MutableLiveData<ShiftListState>()
    private var upcomingPages = listOf<List<ShiftListItem>>(emptyList())
    private var sectionsByType =
        linkedMapOf<ShiftPlanningType, List<ShiftListItem>>()

    private val navigationHandler = NavigationFlow()
    val navigationEvents = navigationHandler.throttledEvents
    private val uiState = MutableStateFlow(
        ElteRenLoadingState(shiftActionsLoaded = false, upComingShiftsLoaded = false)
    )

    init {
        // linkedMapOf keeps insertion order, and publishSections concatenates in that order.
        // Reassigning an existing key keeps its slot, so sections always render as action,
        // upcoming, past.
        this.sectionsByType = linkedMapOf(
            ShiftPlanningType.ACTION to listOf(
                ShiftDividerUiModel(
                    resourceHeader = ResourceHeader(R.string.shift_title_action_required)
                ),
                PlanningCardErrorUIModel()
            ),
            ShiftPlanningType.UPCOMING to listOf(
                ShiftDividerUiModel(
                    resourceHeader = ResourceHeader(R.string.shift_title_upcoming)
                ),
                PlanningCardLoadingUIModel()
            ),
            ShiftPlanningType.PAST_SHIFTS to listOf(
                ShiftDividerUiModel(
                    resourceHeader = ResourceHeader(R.string.shift_title_past)
                ),
                PlanningCardLoadingUIModel()
            )
        )

        publishSections()

        // Tracks the page view once both sections have finished loading
        viewModelScope.launch {
            // The flow completes as soon as both flags are true, so onCompletion runs once per
            // ViewModel. It also runs if viewModelScope is cancelled first. A failed load never
            // sets its flag, so tracking then waits for a later successful reload.
            uiState
                .takeWhile { !it.shiftActionsLoaded || !it.upComingShiftsLoaded }
                .onCompletion {
                    // If a load failure replaced the list with FailedShiftList and no section has
                    // been republished since, no page view is sent.
                    if (sectionsLiveData.value is LoadedShiftList) {
                        val numUpcomingShifts =
                            sectionsByType[ShiftPlanningType.UPCOMING]?.size ?: 0
                        val numAwaitingCheckouts =
                            sectionsByType[ShiftPlanningType.ACTION]?.size ?: 0

                        analytics.tracker.track(
                            "ff_dashboard_page_view",
                            mapOf(
                                "num_open_checkouts" to numAwaitingCheckouts,
                                "num_upcoming_shifts" to numUpcomingShifts
                            )
                        )
                    }
                }
                .collect()
        }
    }

    private suspend fun maybeRequestToShowReviewPrompt(shifts: List<ShiftListItem>) {
        val lastTimeSeenReviewPrompt = reviewPromptPreferences.getLastTimeSeenReviewPrompt()
        // A missing date counts as due. The gap must be strictly more than 15 days, so a prompt
        // seen 15 days ago blocks it and 16 days ago allows it.
        val lastTimeSeenReviewPromptBeforeDays = lastTimeSeenReviewPrompt
            ?.let { ChronoUnit.DAYS.between(it, LocalDate.now()) > 15L }
            ?: true

        // No prompt is requested when there are no upcoming shifts.
        if (lastTimeSeenReviewPromptBeforeDays && shifts.isNotEmpty()) {
            navigationHandler.tryEmit(ReviewPromptRequest)
        }
    }

    fun markReviewPromptAsShown() {
        viewModelScope.launch {
            reviewPromptPreferences.setLastTimeSeenReviewPrompt(LocalDate.now())
        }
    }

    private fun handleLoadError(error: Exception) {
        // Errors from the reporter itself are swallowed so the failure state below is still
        // published. Network errors are not reported.
        try {
            if (error !is ApolloNetworkException) {
                ErrorReporter.instance().report(error)
            }
        } catch (_: Throwable) {
        }

        val errorType = when (error) {
            is ApolloNetworkException -> ErrorType.NO_INTERNET
            is CorruptEntityException -> ErrorType.CORRUPT_DATA
            else -> ErrorType.GENERIC
        }

        // This replaces the whole list, not just one section. The next publishSections call
        // overwrites it with a loaded list again.
        sectionsLiveData.value = FailedShiftList(errorType = errorType)
    }

    fun reload() {
        val sectionsByType = this.sectionsByType
        // The two loads run in separate coroutines and may finish in either order. Each one only
        // replaces its own map entry.
        viewModelScope.launch {
            val actionRequiredEndpointResult = actionsUseCase.load()

            if (actionRequiredEndpointResult is Success) {
                val actionButLess = actionRequiredEndpointResult.data
                val actionAction =
                    if (actionButLess.size == 0) {
                        PlanningCardEmptyUIModel(
                            id = "SHIFTS_ACTION_SECTION_ID",
                            labelIdRes = R.string.shifts_empty_generic
                        )
                    } else {
                        CarouselUiModel(actionButLess)
                    }

                // Also show header (with number)
                val sectionList = mutableListOf<ShiftListItem>()
                sectionList.add(
                    ShiftTimeUiModel(
                        R.string.shift_title_action_required,
                        actionButLess.size.toString()
                    )
                )
                sectionList.add(actionAction)

                this@ShiftsOverviewViewModel.sectionsByType[ShiftPlanningType.ACTION] = sectionList
                publishSections()
                // update reads the current state, so the flag set by the other load is kept.
                uiState.update {
                    ElteRenLoadingState(
                        shiftActionsLoaded = true,
                        upComingShiftsLoaded = it.upComingShiftsLoaded
                    )
                }
            }

            if (actionRequiredEndpointResult is Failure) {
                handleLoadError(actionRequiredEndpointResult.exception)
            }
        }

        viewModelScope.launch {
            val upcomingShiftsEndpointResult = upcomingShiftsUseCase.load()

            if (upcomingShiftsEndpointResult is Success) {
                val upcoming = upcomingShiftsEndpointResult.data
                val upcomingShiftsList = mutableListOf<ShiftListItem>()
                if (upcoming.isNotEmpty()) {
                    upcomingShiftsList.add(
                        ShiftTimeUiModel(
                            R.string.shift_title_upcoming,
                            upcoming.size.toString()
                        )
                    )
                    // Pages hold 4 shifts each. For example, 10 shifts give pages of 4, 4 and 2
                    // (lastIndex 2). With upcomingPageIndex 0, the first 4 are shown plus a
                    // load-more button.
                    upcomingPages =
                        upcoming.chunked(4)

                    // Show older pages
                    for (index in 0..upcomingPageIndex) {
                        // getOrNull covers a reload that returns fewer pages than
                        // upcomingPageIndex reached.
                        upcomingPages.getOrNull(index)?.let {
                            upcomingShiftsList.addAll(it)
                        }
                    }

                    // If we have more pages, we probably have a "load more" button
                    if (upcomingPageIndex < upcomingPages.lastIndex) {
                        upcomingShiftsList.add(
                            SingleButtonUiModel(ShiftsLoadMoreType.LOAD_MORE)
                        )
                    }
                } else {
                    upcomingShiftsList.addAll(
                        listOf(
                            ShiftTimeUiModel(R.string.shift_title_upcoming, "0"),
                            PlanningCardEmptyUIModel(
                                id = "UPCOMING_SHIFTS_SECTION_ID",
                                labelIdRes = R.string.shifts_empty_generic
                            )
                        )
                    )
                }

                this@ShiftsOverviewViewModel.sectionsByType[ShiftPlanningType.UPCOMING] =
                    upcomingShiftsList
                publishSections()

                maybeRequestToShowReviewPrompt(upcoming)

                uiState.update {
                    ElteRenLoadingState(
                        shiftActionsLoaded = it.shiftActionsLoaded,
                        upComingShiftsLoaded = true
                    )
                }
            }

            if (upcomingShiftsEndpointResult is Failure) {
                handleLoadError(upcomingShiftsEndpointResult.exception)
            }
        }

        // This section is static and is rebuilt synchronously on every reload, without waiting for
        // either network load.
        val selsaDex = sectionsByType[ShiftPlanningType.PAST_SHIFTS]?.toMutableList() ?: mutableListOf()
        selsaDex.clear()
        selsaDex.add(ShiftDividerUiModel(resourceHeader = ResourceHeader(R.string.shift_title_past)))
        selsaDex.add(SelsaDexItem(
            pastShiftItems = listOf(
                PastShiftItemData(R.drawable.bg_checkout_pending_gradient,
                    R.string.shift_type_waiting_for_payment,
                    R.string.shift_list_item_mission_payment_summary,
                    ShiftStateView.ViewType.ARROW,
                    PastShiftType.WAITING_FOR_PAYMENT),
                PastShiftItemData(R.drawable.bg_corner_radius24_card_background_transparent,
                    R.string.shift_type_completed,
                    R.string.shift_list_item_mission_payed_summary,
                    ShiftStateView.ViewType.ARROW,
                    PastShiftType.COMPLETED)
            )
        ))
        sectionsByType[ShiftPlanningType.PAST_SHIFTS] = selsaDex
        publishSections()
    }

    private fun publishSections() {
        val planningItems = mutableListOf<ShiftListItem>()
        sectionsByType.values.forEach { planningItems.addAll(it) }
        // This always publishes a loaded state with ErrorType.NONE, built from whatever each
        // section currently holds, including placeholders.
        this@ShiftsOverviewViewModel.sectionsLiveData.value =
            LoadedShiftList(planningItems, false, ErrorType.NONE)
    }

    enum class ShiftPlanningType {
        ACTION, UPCOMING, PAST_SHIFTS
    }
}
