package works.temper.jobapplication.ui.payfine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.data.payfine.Payment
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase

/** The no-show fine of one match: where its payment stands, and the page that takes it. */
class PayFineViewModel(
    private val getNoShowFinePaymentStatusUseCase: GetNoShowFinePaymentStatusUseCase,
    private val getNoShowFinePaymentLinkUseCase: GetNoShowFinePaymentLinkUseCase,
) : ViewModel() {

    /** The match whose fine this is. */
    var payFineViewModelUtils: String? = null

    val state = MutableLiveData<PayFineState>()

    fun getNoShowPaymentStatus() {
        val matchId = payFineViewModelUtils ?: return
        viewModelScope.launch {
            state.value = getNoShowFinePaymentStatusUseCase(matchId).fold({ PayFineState.Status(it) }, { PayFineState.Error })
        }
    }

    /** The payment page of the fine; a payment error from the server is an error state. */
    fun getPaymentLink() {
        val matchId = payFineViewModelUtils ?: return
        viewModelScope.launch {
            state.value = getNoShowFinePaymentLinkUseCase(matchId).fold(
                { (it as? Payment)?.let { payment -> PayFineState.Link(payment.link) } ?: PayFineState.Error },
                { PayFineState.Error },
            )
        }
    }
}

sealed class PayFineState {
    data class Status(val status: NoShowFinePaymentStatus) : PayFineState()
    data class Link(val url: String) : PayFineState()
    object Error : PayFineState()
}
