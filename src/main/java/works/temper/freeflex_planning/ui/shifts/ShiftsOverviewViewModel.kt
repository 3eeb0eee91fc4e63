/*
 * Builds the shifts overview screen as one flat list of UI models drawn from four sections:
 * actions, upcoming, waiting for payment and completed. Construction fills each section with a
 * header and a loading placeholder. loadAllShifts then starts four coroutines, and each one
 * replaces only its own section in the ordered map and reposts the whole flattened list, in
 * whatever order the loads finish. A failed use case records the exception with Crashlytics and
 * posts a Failed state instead. Upcoming shifts past the fourth stay behind a button until
 * showAllUpcomingItems splices them into both the posted list and the stored section.
 */
package works.temper.freeflex_planning.ui.shifts

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.exception.ApolloNetworkException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.google.firebase.crashlytics.FirebaseCrashlytics
import works.temper.core.exception.CorruptEntityException
import works.temper.core.viewmodel.ScopedViewModel
import works.temper.designsystem.SectionHeaderUIModel
import works.temper.designsystem.UIModel
import works.temper.designsystem.buttonrow.SingleButtonUIModel
import works.temper.designsystem.carouselitem.CarouselUIModel
import works.temper.designsystem.error.ErrorType
import works.temper.designsystem.groupie.items.planningcard.CarouselLoadingUIModel
import works.temper.designsystem.groupie.items.planningcard.PlanningCardLoadingUIModel
import works.temper.designsystem.groupie.items.planningcard.PlanningCardUIModel
import works.temper.designsystem.groupie.items.sectionheader.SectionHeaderType
import works.temper.freeflex_planning.R
import works.temper.freeflex_planning.ui.shifts.domain.GetCompletedShiftsUseCase
import works.temper.freeflex_planning.ui.shifts.domain.GetShiftActionsUseCase
import works.temper.freeflex_planning.ui.shifts.domain.GetUpcomingShiftsUseCase
import works.temper.freeflex_planning.ui.shifts.domain.GetWaitingForPaymentsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * getDordeLiaUseCase is the GetCompletedShiftsUseCase and feeds the COMPLETED section.
 */
class ShiftsOverviewViewModel @Inject constructor(
    private val getShiftActionsUseCase: GetShiftActionsUseCase,
    private val getUpcomingShiftsUseCase: GetUpcomingShiftsUseCase,
    private val getWaitingForPaymentsUseCase: GetWaitingForPaymentsUseCase,
    private val getDordeLiaUseCase: GetCompletedShiftsUseCase
) : ScopedViewModel() {

    /**
     * Written only through postValue, so showAllUpcomingItems reads value and may not yet see a
     * post that is still pending.
     */
    internal val viewState = MutableLiveData<ShiftsViewState>()

    /**
     * Set once by showAllUpcomingItems and never reset, so every later refresh lists all upcoming
     * shifts without the button.
     */
    private var upcomingShiftsExpanded: Boolean = false

    /**
     * Assigned only when the upcoming section is collapsed, and read when the button is pressed.
     */
    private var hiddenUpcomingShiftItems: List<PlanningCardUIModel> = listOf()

    /**
     * Using linked hashmap to preserve the necessary order Action -> Upcoming -> Waiting -> Completed
     */
    private var shiftsList: LinkedHashMap<ShiftPlanningType, List<UIModel>> = linkedMapOf()

    init {
        // Posts placeholders at once, so the screen has content before loadAllShifts is first
        // called.
        setLoadingState()
    }

    fun loadAllShifts() {
        // The call order here does not set the display order; the map's insertion order does.
        loadShiftActions()
        loadDordeLia()
        loadUpcomingShifts()
        loadWaitingForApprovalShifts()
    }

    private fun setLoadingState() {
        shiftsList = linkedMapOf(
            ShiftPlanningType.ACTION to
                    listOf(
                        SectionHeaderUIModel(SectionHeaderType.Default(R.string.action_card_header)),
                        CarouselLoadingUIModel()),
            ShiftPlanningType.UPCOMING to
                    listOf(
                        SectionHeaderUIModel(SectionHeaderType.WithArgs(R.string.upcoming_shifts_loading_header, "")),
                        PlanningCardLoadingUIModel()
                    ),
            ShiftPlanningType.WAITING to
                    listOf(
                        SectionHeaderUIModel(SectionHeaderType.Default(R.string.waiting_for_payment_header)),
                        PlanningCardLoadingUIModel()
                    ),
            ShiftPlanningType.COMPLETED to
                    listOf(
                        SectionHeaderUIModel(SectionHeaderType.Default(R.string.completed_shifts_header)),
                        PlanningCardLoadingUIModel()
                    )
        )
        postShiftsState()
    }

    /**
     * Copies the current shiftsList into a list, and posts the result as shifts loaded state
     */
    private fun postShiftsState() {
        val uiModelList = mutableListOf<UIModel>()
        // Builds a new list on each post, so observers never hold a list that later changes.
        shiftsList.values.forEach { uiModelList.addAll(it) }
        viewState.postValue(ShiftsViewState.Loaded(uiModelList))
    }

    private fun loadShiftActions() = launch {
        when (val result = getShiftActionsUseCase()) {
            is Ok -> {
                val shiftsActions = result.value
                val contentList = mutableListOf<UIModel>()
                // Any size other than one, including zero, is wrapped in a carousel. For example,
                // 3 actions give a carousel and 1 action is shown as its own card.
                val uiModel: UIModel = if (shiftsActions.size != 1) {
                    CarouselUIModel(shiftsActions)
                } else shiftsActions.first()

                // With no actions the section becomes empty, which drops both the header and the
                // loading placeholder.
                if (shiftsActions.isNotEmpty()) {
                    contentList.add(SectionHeaderUIModel(SectionHeaderType.Default(R.string.action_card_header)))
                    contentList.add(uiModel)
                }

                shiftsList[ShiftPlanningType.ACTION] = contentList
                postShiftsState()
            }
            is Err -> postShiftsFailure(result.error)
        }
    }

    private fun loadUpcomingShifts() = launch {
        when (val result = getUpcomingShiftsUseCase()) {
            is Ok -> {
                val upcomingShifts = result.value
                val contentList = mutableListOf<UIModel>()

                if (upcomingShifts.isNotEmpty()) {
                    contentList.add(SectionHeaderUIModel(SectionHeaderType.WithArgs(
                        R.string.upcoming_shifts_header,
                        upcomingShifts.size.toString())))
                }

                // Example: 6 shifts while collapsed give the header with "6", the first 4 cards,
                // then the button, and the remaining 2 go to hiddenUpcomingShiftItems. With 4 or
                // fewer, or once expanded, all shifts are shown.
                if (upcomingShifts.size > 4 && !upcomingShiftsExpanded) {
                    hiddenUpcomingShiftItems = upcomingShifts.subList(4, upcomingShifts.size)
                    contentList.addAll(upcomingShifts.take(4))
                    contentList.add(SingleButtonUIModel(R.string.show_upcoming_shifts))
                } else {
                    contentList.addAll(upcomingShifts)
                }
                shiftsList[ShiftPlanningType.UPCOMING] = contentList
                postShiftsState()
            }
            is Err -> postShiftsFailure(result.error)
        }
    }

    private fun loadWaitingForApprovalShifts() = launch {
        when (val result = getWaitingForPaymentsUseCase()) {
            is Ok -> {
                val waitingItems = result.value
                val contentList = mutableListOf<UIModel>()

                // An empty result leaves the section empty, which removes its placeholder.
                if (waitingItems.isNotEmpty()) {
                    contentList.add(SectionHeaderUIModel(SectionHeaderType.Default(R.string.waiting_for_payment_header)))
                    contentList.addAll(waitingItems)
                }
                shiftsList[ShiftPlanningType.WAITING] = contentList
                postShiftsState()
            }
            is Err -> postShiftsFailure(result.error)
        }
    }

    private fun loadDordeLia() = launch {
        when (val result = getDordeLiaUseCase()) {
            is Ok -> {
                val dordeLia = result.value
                val contentList = mutableListOf<UIModel>()

                // As with waiting items, no completed shifts means no header and no cards.
                if (dordeLia.isNotEmpty()) {
                    contentList.add(SectionHeaderUIModel(SectionHeaderType.Default(R.string.completed_shifts_header)))
                    contentList.addAll(dordeLia)
                }
                shiftsList[ShiftPlanningType.COMPLETED] = contentList
                postShiftsState()
            }
            is Err -> postShiftsFailure(result.error)
        }
    }

    /**
     * Replaces the whole list with a Failed state. A later successful load posts Loaded again with
     * every section in the map.
     */
    private fun postShiftsFailure(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)

        // Network failures and corrupt entities get their own error types, and every other
        // exception is shown as generic.
        val errorType = when(exception) {
            is ApolloNetworkException -> ErrorType.NO_INTERNET
            is CorruptEntityException -> ErrorType.CORRUPT_DATA
            else -> ErrorType.GENERIC
        }

        viewState.postValue(ShiftsViewState.Failed(errorType))
    }

    fun showAllUpcomingItems() {
        // Does nothing before any state has been delivered.
        val currentState = viewState.value ?: return

        if (currentState is ShiftsViewState.Loaded) {
            val uiModelsList = currentState.uiModels.toMutableList()
            // Takes the first SingleButtonUIModel in the whole flat list; in this class only the
            // upcoming section adds one. Without a button the method returns before anything
            // changes.
            val showUpcomingShiftsButton = uiModelsList.filterIsInstance<SingleButtonUIModel>().firstOrNull() ?: return

            upcomingShiftsExpanded = true

            // Inserting at the button's index and then removing the button puts the hidden cards
            // exactly where the button was.
            uiModelsList.addAll(
                uiModelsList.indexOf(showUpcomingShiftsButton),
                hiddenUpcomingShiftItems)

            uiModelsList.remove(showUpcomingShiftsButton)

            // The stored section must match too, or the next postShiftsState from another load
            // would bring the button back and drop the expanded cards.
            shiftsList[ShiftPlanningType.UPCOMING]
                ?.takeIf { section -> section.any { it is SingleButtonUIModel } }
                ?.let { section ->
                    shiftsList[ShiftPlanningType.UPCOMING] =
                        section.filterNot { it is SingleButtonUIModel } + hiddenUpcomingShiftItems
                }

            // The posted state and shiftsList both hold the expanded upcoming section.
            viewState.postValue(currentState.copy(uiModels = uiModelsList))
        }
    }

    fun refresh() {
        loadAllShifts()
    }

    /**
     * error lets observers read the failure from either state; Loaded defaults to NONE and Failed
     * passes its errorType up.
     */
    sealed class ShiftsViewState(open val error: ErrorType = ErrorType.NONE) {

        data class Loaded(
            val uiModels: List<UIModel>,
            override val error: ErrorType = ErrorType.NONE) : ShiftsViewState(error)

        data class Failed(
            val errorType: ErrorType) : ShiftsViewState(errorType)
    }

    /**
     * Used only as map keys; the display order comes from the order of insertion in
     * setLoadingState, not from the order of these constants.
     */
    private enum class ShiftPlanningType {
        ACTION, UPCOMING, WAITING, COMPLETED
    }
}
