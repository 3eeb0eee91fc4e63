package works.temper.shiftdetail.ui.checkout.dispute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.shiftdetail.data.checkout.CheckoutDetails
import works.temper.shiftdetail.data.checkout.ClientCompensation
import works.temper.shiftdetail.domain.AcceptCheckoutAsWorkerUseCase
import works.temper.shiftdetail.domain.DisputeCheckoutUseCase
import works.temper.shiftdetail.domain.GetCheckoutDetailsUseCase

/**
 * The client's counter-proposal to the worker's checkout: the worker accepts it, or answers it
 * with a revision of their own (start, end, break and expenses) that is sent as a dispute.
 */
class ShiftCheckoutDisputeViewModel(
    val regionSettingsProvider: RegionSettingsProvider,
    private val getCheckoutDetailsUseCase: GetCheckoutDetailsUseCase,
    private val acceptCheckoutAsWorkerUseCase: AcceptCheckoutAsWorkerUseCase,
    private val disputeCheckoutUseCase: DisputeCheckoutUseCase,
    private val analyticsService: AnalyticsService,
) : ViewModel() {

    /** Codes handed back to the screen that opened this one. */
    enum class CheckoutDisputeResult(val code: Int) { ACCEPTED(1), NEW_PROPOSAL(2) }

    enum class ShiftDisputeNavigationAction { FINISH, BACK, REVISION }

    enum class DisputeErrorType { GENERIC }

    /** The match the checkout belongs to. */
    lateinit var checkoutId: String

    val elteRen = MutableStateFlow<ShiftBriefOverview?>(null)

    private val _checkoutDetails = MutableStateFlow<Resource<CheckoutDetails>>(Resource.loading())
    val checkoutDetails: StateFlow<Resource<CheckoutDetails>> = _checkoutDetails

    /** The client's expenses in its proposal, all marked as taken. */
    val compensations = MutableStateFlow<List<ClientCompensation>>(emptyList())
    val canSubmit = MutableStateFlow(false)

    private val _result = Channel<CheckoutDisputeResult>(Channel.CONFLATED)
    val result = _result.receiveAsFlow()
    private val _navigation = Channel<ShiftDisputeNavigationAction>(Channel.CONFLATED)
    val navigation = _navigation.receiveAsFlow()
    private val _errors = Channel<DisputeErrorType>(Channel.CONFLATED)
    val errors = _errors.receiveAsFlow()

    fun fetchCheckoutDetails(matchKey: String) {
        viewModelScope.launch {
            _checkoutDetails.value = Resource.loading()
            val details = getCheckoutDetailsUseCase(matchKey)
            details.data?.let { data ->
                compensations.value = data.latestProposalByClient.expenseDeductibles.map { ClientCompensation(it.id, it.description, it.amount, it.currency, true) }
            }
            _checkoutDetails.value = details
            canSubmit.value = details.data != null
        }
    }

    /** The worker agrees to the client's hours; the checkout closes on them. */
    fun accept() {
        canSubmit.value = false
        viewModelScope.launch {
            if (runCatching { acceptCheckoutAsWorkerUseCase(checkoutId) }.getOrDefault(false)) {
                _result.trySend(CheckoutDisputeResult.ACCEPTED)
                _navigation.trySend(ShiftDisputeNavigationAction.FINISH)
            } else {
                canSubmit.value = true
                _errors.trySend(DisputeErrorType.GENERIC)
            }
        }
    }

    /** Opens the revision, where the worker makes a new proposal. */
    fun revise() {
        _navigation.trySend(ShiftDisputeNavigationAction.REVISION)
    }

    /** Sends the worker's new proposal against the client's. */
    fun dispute(request: InitiateCheckoutRequest) {
        canSubmit.value = false
        viewModelScope.launch {
            if (runCatching { disputeCheckoutUseCase.execute(checkoutId, request) }.getOrDefault(false)) {
                _result.trySend(CheckoutDisputeResult.NEW_PROPOSAL)
                _navigation.trySend(ShiftDisputeNavigationAction.FINISH)
            } else {
                canSubmit.value = true
                _errors.trySend(DisputeErrorType.GENERIC)
            }
        }
    }
}
