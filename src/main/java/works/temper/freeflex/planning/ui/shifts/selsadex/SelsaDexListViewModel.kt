package works.temper.freeflex.planning.ui.shifts.selsadex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shift.model2.PaginatorInfo
import com.apollographql.apollo3.exception.ApolloNetworkException
import dordelia.PaginatedCompletedShiftList
import outcome.Failure
import outcome.Success
import crashreporting.ErrorReporter
import kotlinx.coroutines.launch
import selsadex.FailedState
import selsadex.LoadedState
import selsadex.NoErrorStatus
import shiftsstate.UiState
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.freeflex.planning.ui.shifts.domain.ShiftsRepository

class SelsaDexListViewModel(
    private val paymentShiftsRepository: ShiftsRepository,
    private val dordeLiaRepository: ShiftsRepository,
) : ViewModel() {

    var shiftType: PastShiftType? = null

    private var pageInfo: PaginatorInfo? = null
    val shiftsState = MutableLiveData<UiState>(NoErrorStatus.instance)
    /**
     * Holds every item loaded since the last refresh, so pages append rather than replace.
     */
    private val loadedShifts = mutableListOf<Any>()

    fun loadDordeLia(page: Int?) {
        // An explicit page wins; otherwise the page after the last loaded one, or 1 before any
        // load. With currentPage 2, page 3 is requested.
        val requestedPage = page ?: pageInfo?.currentPage?.plus(1) ?: 1
        viewModelScope.launch {
            when (val result = dordeLiaRepository.loadSelsaDex(10, requestedPage)) {
                is Success -> {
                    (result.value as PaginatedCompletedShiftList).run {
                        pageInfo = paginatorInfo
                        // Each success posts this same accumulated list, not just the new page.
                        loadedShifts.addAll(uiModels)
                        shiftsState.postValue(LoadedState(loadedShifts))
                    }
                }
                is Failure -> handleError(result.throwable)
            }
        }
    }

    fun loadWaitingForPaymentShifts() {
        viewModelScope.launch {
            when (val result = paymentShiftsRepository.loadWaitingForPayment()) {
                is Success -> {
                    result.value.run {
                        // This list is not paged; each call appends the whole result to whatever
                        // refresh has not cleared.
                        loadedShifts.addAll(this)
                    }
                    shiftsState.postValue(LoadedState(loadedShifts))
                }
                is Failure -> handleError(result.throwable)
            }
        }
    }

    fun refresh() {
        // Clearing the items and the page info makes the next completed-shifts load start at page
        // 1.
        loadedShifts.clear()
        pageInfo = null
        when (shiftType) {
            null -> {
                // A missing type shows a generic error and nothing is sent to the error reporter.
                handleError(null)
                return
            }
            PastShiftType.Completed -> loadDordeLia(null)
            PastShiftType.WaitingForPayment -> loadWaitingForPaymentShifts()
            // These types are not loaded here.
            PastShiftType.Cancelled,
            PastShiftType.Rejected,
            PastShiftType.Missed,
            -> {
            }
        }
    }

    fun handleError(e: Exception?) {
        e?.let {
            ErrorReporter.getInstance().reportNonFatal(e)
        }
        val errorType = when (e) {
            is ApolloNetworkException -> ErrorType.NO_INTERNET
            is CorruptEntityException -> ErrorType.CORRUPT_DATA
            else -> ErrorType.GENERIC
        }
        shiftsState.postValue(FailedState(errorType))
    }
}
