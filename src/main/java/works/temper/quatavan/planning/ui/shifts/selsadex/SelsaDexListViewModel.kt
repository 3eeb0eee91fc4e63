package works.temper.quatavan.planning.ui.shifts.selsadex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase

/**
 * One list of past shifts: those waiting for payment in one go, the completed ones a page of
 * [PAGE_SIZE] at a time, the next page asked for when the list reaches its end.
 */
class SelsaDexListViewModel @Inject constructor(
    private val getWaitingForPaymentsUseCase: GetWaitingForPaymentsUseCase,
    private val getDordeLiaUseCase: GetDordeLiaUseCase,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(val cards: List<UIModel>, val hasMorePages: Boolean) : State()
        data class Failed(val error: Exception) : State()
    }

    val state = MutableLiveData<State>(State.Loading)

    private lateinit var type: PastShiftType
    private var cards = emptyList<UIModel>()
    private var lastPage = 0
    private var hasMorePages = false
    private var loading = false

    fun load(type: PastShiftType) {
        this.type = type
        cards = emptyList()
        lastPage = 0
        hasMorePages = false
        state.value = State.Loading
        loadNextPage(force = true)
    }

    fun loadNextPage(force: Boolean = false) {
        if (loading || !(force || hasMorePages)) return
        loading = true
        viewModelScope.launch {
            if (type == PastShiftType.WAITING_FOR_PAYMENT) {
                when (val result = getWaitingForPaymentsUseCase.invoke()) {
                    is Ok -> publish(result.value, hasMore = false)
                    is Err -> state.value = State.Failed(result.error)
                }
            } else {
                when (val result = getDordeLiaUseCase.invoke(PAGE_SIZE, lastPage + 1)) {
                    is Ok -> {
                        lastPage = result.value.paginatorInfo.currentPage
                        publish(cards + result.value.uiModels, result.value.paginatorInfo.hasMorePages)
                    }
                    is Err -> state.value = State.Failed(result.error)
                }
            }
            loading = false
        }
    }

    private fun publish(cards: List<UIModel>, hasMore: Boolean) {
        this.cards = cards
        hasMorePages = hasMore
        state.value = State.Loaded(cards, hasMore)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
