/*
 * Loads past shifts of one type into a shared, growing list and publishes the result as LiveData.
 * refresh clears that list and the page info, then picks a loader by shiftType. COMPLETED loads
 * pages, WAITING_FOR_PAYMENT loads once, and a null type posts a failure. Each loader runs in
 * viewModelScope: success appends items and posts LoadedState, and failure goes through
 * handleError.
 */
package works.temper.quatavan.planning.ui.shifts.selsadex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.launch
import selsadex.FailedState
import selsadex.LoadedState
import selsadex.NoErrorStatus
import selsadex.ErrorStateHolder
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.quatavan.planning.ui.shifts.data.PaginatorInfo
import works.temper.quatavan.planning.ui.shifts.domain.GetDordeLiaUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase

class SelsaDexListViewModel(
    private val paymentShiftsRepository: GetWaitingForPaymentsUseCase,
    private val dordeLiaRepository: GetDordeLiaUseCase,
) : ViewModel() {

    /**
     * Picks the loader that refresh runs; if it is still null, refresh posts a generic failure.
     */
    var shiftType: PastShiftType? = null

    /**
     * Holds the last successful paged load and is reset by refresh; its currentPage sets the next
     * default page.
     */
    var pageInfo: PaginatorInfo? = null
        private set
    val shiftsState = MutableLiveData<ErrorStateHolder>(NoErrorStatus.instance)
    /**
     * Both loaders append here, so results pile up until refresh clears the list.
     */
    private val loadedShifts = mutableListOf<Any>()

    fun loadDordeLia(page: Int?) {
        // An explicit page wins; otherwise it takes the page after currentPage, so currentPage 3
        // gives 4; with no page info it starts at 1.
        val requestedPage = page ?: pageInfo?.currentPage?.plus(1) ?: 1
        viewModelScope.launch {
            // Asks for pages of 10 items.
            when (val result = dordeLiaRepository.invoke(10, requestedPage)) {
                is Ok -> {
                    result.value.run {
                        pageInfo = paginatorInfo
                        loadedShifts.addAll(uiModels)
                        shiftsState.postValue(LoadedState(loadedShifts))
                    }
                }
                is Err -> handleError(result.error)
            }
        }
    }

    fun loadWaitingForPaymentShifts() {
        viewModelScope.launch {
            when (val result = paymentShiftsRepository.invoke()) {
                is Ok -> {
                    result.value.run {
                        loadedShifts.addAll(this)
                    }
                    shiftsState.postValue(LoadedState(loadedShifts))
                }
                is Err -> handleError(result.error)
            }
        }
    }

    fun refresh() {
        // Clearing first makes the reload start at page 1 instead of appending to old items.
        loadedShifts.clear()
        pageInfo = null
        when (shiftType) {
            null -> {
                // Null reports nothing and maps to GENERIC.
                handleError(null)
                return
            }
            PastShiftType.COMPLETED -> loadDordeLia(null)
            PastShiftType.WAITING_FOR_PAYMENT -> loadWaitingForPaymentShifts()
            // These types are not loaded here.
            PastShiftType.CANCELLED,
            PastShiftType.SUBSTITUTED,
            PastShiftType.WITHDRAWN,
            -> {
            }
        }
    }

    fun handleError(e: Exception?) {
        e?.let {
            ErrorReporter.instance.reportNonFatal(e)
        }
        // Network errors and corrupt entities get their own types; any other exception, or null,
        // falls back to GENERIC.
        val errorType = when (e) {
            is ApolloNetworkException -> ErrorType.NO_INTERNET
            is CorruptEntityException -> ErrorType.CORRUPT_DATA
            else -> ErrorType.GENERIC
        }
        shiftsState.postValue(FailedState(errorType))
    }
}
