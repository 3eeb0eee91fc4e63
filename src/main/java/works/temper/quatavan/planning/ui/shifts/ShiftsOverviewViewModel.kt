package works.temper.quatavan.planning.ui.shifts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase

/**
 * The shifts tab: action cards from the match alerts, then the upcoming shifts, shown a page of
 * [UPCOMING_PAGE_SIZE] at a time.
 */
class ShiftsOverviewViewModel @Inject constructor(
    private val getShiftActionsUseCase: GetShiftActionsUseCase,
    private val getUpcomingShiftsUseCase: GetUpcomingShiftsUseCase,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(
            val actions: List<ShiftActionUIModel>,
            val upcoming: List<PlanningCardUIModel>,
            val upcomingCount: Int,
            val hasMoreUpcoming: Boolean,
        ) : State()
        data class Failed(val error: Exception) : State()
    }

    val state = MutableLiveData<State>(State.Loading)

    private var actions = emptyList<ShiftActionUIModel>()
    private var upcoming = emptyList<PlanningCardUIModel>()
    private var upcomingPages = 1

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            state.value = State.Loading
            val actionsResult = getShiftActionsUseCase.invoke()
            val upcomingResult = getUpcomingShiftsUseCase.invoke()
            when {
                actionsResult is Err -> state.value = State.Failed(actionsResult.error)
                upcomingResult is Err -> state.value = State.Failed(upcomingResult.error)
                actionsResult is Ok && upcomingResult is Ok -> {
                    actions = actionsResult.value
                    upcoming = upcomingResult.value
                    publish()
                }
            }
        }
    }

    fun showNextUpcomingItems() {
        upcomingPages++
        publish()
    }

    private fun publish() {
        val shown = upcoming.take(upcomingPages * UPCOMING_PAGE_SIZE)
        state.value = State.Loaded(actions, shown, upcoming.size, shown.size < upcoming.size)
    }

    companion object {
        const val UPCOMING_PAGE_SIZE = 4
    }
}
