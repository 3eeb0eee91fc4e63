/*
 * Keeps the state of a checkout dispute proposal, made up of new start and end times and a
 * selection of client expense deductibles. Callers must set clientId and the lateinit date fields
 * before calling the methods that read them. updateCanSubmit compares the current values against
 * the proposed and original baselines and publishes the result on canSubmit. Loaded expenses are
 * sent with isSelected already set through a conflated channel exposed as expenseDeductibles,
 * while a failed load is reported on proposalState.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.DateRangeConstraints
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.shiftdetail.data.checkout.ClientCompensation as ExpenseDeductible
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase
import works.temper.shiftdetail.ui.checkout.utils.ShiftCheckoutUtils

internal class CheckoutDisputeNewProposalViewModel(private val repository: GetCheckoutExpenseDeductiblesUseCase, private val analyticsService: AnalyticsService) : ViewModel() {

    /**
     * proposalState starts as INITIAL, and in this class only EXPENSES_NOT_AVAILABLE is ever
     * written to it. validateDuration returns DURATION_SHORT, DURATION_LONG or VALID without
     * storing the result.
     */
    internal enum class ProposalState {
        START_DATE_NOT_VALID,
        END_DATE_NOT_VALID,
        EXPENSES_NOT_AVAILABLE,
        DURATION_SHORT,
        DURATION_LONG,
        VALID,
        INITIAL
    }

    private val _proposalState = MutableStateFlow(ProposalState.INITIAL)
    internal val proposalState: StateFlow<ProposalState> = _proposalState

    private val _canSubmit = MutableStateFlow(false)
    internal val canSubmit: StateFlow<Boolean> = _canSubmit

    /**
     * These are the baselines that updateCanSubmit compares the current selection against.
     */
    internal var originalExpenses: List<Int> = emptyList()
    private val selectedExpenseIds = arrayListOf<Int>()
    internal lateinit var clientId: String
    /**
     * These hold the times already proposed, while startDateTime and endDateTime hold the values
     * currently being edited.
     */
    internal lateinit var proposedStartDateTime: OffsetDateTime
    internal lateinit var proposedEndDateTime: OffsetDateTime
    internal var originalSelectionCount: Int = 0
    internal lateinit var startDateTime: OffsetDateTime
    internal lateinit var endDateTime: OffsetDateTime
    /**
     * These are kept separate from the edited times and are read only by createDateConstraints.
     */
    internal lateinit var startDateTimeForDatePicker: OffsetDateTime
    internal lateinit var endDateTimeForDatePicker: OffsetDateTime
    internal var expenseSelectionCount: Int = 0

    /**
     * This is a read-only List view over the same ArrayList, not a copy, so reads always see its
     * current contents.
     */
    internal val selectedExpenseIdsView: List<Int> = selectedExpenseIds

    /**
     * CONFLATED keeps only the newest list, so trySend never suspends and a late collector
     * receives the latest expenses.
     */
    private val _expenseDeductibles = Channel<List<ExpenseDeductible>>(Channel.CONFLATED)
    internal val expenseDeductibles = _expenseDeductibles.receiveAsFlow()

    /**
     * Enable submitting only when the dates or the selected expenses differ from the proposed ones.
     */
    internal fun updateCanSubmit() {
        // List equality here is element by element and in order. If every value matches, the
        // result is false; moving only the end by 15 minutes makes it true.
        _canSubmit.value = !endDateTime.isEqual(proposedEndDateTime) ||
                (!startDateTime.isEqual(proposedStartDateTime) ||
                        expenseSelectionCount != originalSelectionCount ||
                        selectedExpenseIdsView != originalExpenses)
    }

    internal fun validateDuration(): ProposalState {
        // A valid duration lasts from 30 minutes up to 18 hours.
        val minutes = Duration.between(startDateTime, endDateTime).toMinutes()
        // toMinutes truncates, so 10:00 to 10:29:59 gives 29 and is DURATION_SHORT. 10:00 to 04:00
        // the next day gives exactly 1080 and is VALID, while 1081 is DURATION_LONG. An end before
        // the start gives a negative count, which is DURATION_SHORT.
        val validation = when {
            minutes < 30L -> ShiftCheckoutUtils.DurationValidation.DURATION_SHORT
            minutes > 1080L -> ShiftCheckoutUtils.DurationValidation.DURATION_LONG
            else -> ShiftCheckoutUtils.DurationValidation.VALID
        }
        // This maps the shared utility result onto this ViewModel's own ProposalState values.
        return when (validation) {
            ShiftCheckoutUtils.DurationValidation.DURATION_SHORT -> ProposalState.DURATION_SHORT
            ShiftCheckoutUtils.DurationValidation.DURATION_LONG -> ProposalState.DURATION_LONG
            ShiftCheckoutUtils.DurationValidation.VALID -> ProposalState.VALID
        }
    }

    /**
     * Load the deductible expenses of the client and mark the selected ones.
     */
    internal fun fetchCheckoutExpenseDeductibles() {
        viewModelScope.launch {
            try {
                // Get the list of all expenses with the information about the selected ones.
                val expenses = repository.getClientCompensations(clientId).apply {
                    // isSelected is set on the returned expense objects themselves, so the list
                    // that is sent already carries the current selection.
                    forEach { expense ->
                        expense.isSelected = selectedExpenseIdsView.contains(expense.id)
                    }
                }

                // Update expenses.
                _expenseDeductibles.trySend(expenses)
            } catch (e: Exception) {
                // Any exception, including reading clientId before it is set, ends up here. No
                // list is sent, and only the state changes.
                _proposalState.value = ProposalState.EXPENSES_NOT_AVAILABLE
            }
        }
    }

    /**
     * Create the constraints used by the calendar picker.
     */
    internal fun createDateConstraints(): CalendarConstraints =
        DateRangeConstraints(startDateTimeForDatePicker.minusDays(1), endDateTimeForDatePicker.plusDays(1))
            .setOpenAt(startDateTimeForDatePicker.toInstant().toEpochMilli())
            .build()
}
