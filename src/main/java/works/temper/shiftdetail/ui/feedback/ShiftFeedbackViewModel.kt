package works.temper.shiftdetail.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.support.ShiftFeedbackScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import works.temper.shiftdetail.domain.SubmitFeedbackUseCase

/** The feedback after a checkout: a rating of the shift and a note to the client and to the agency. */
class ShiftFeedbackViewModel(private val submitFeedbackUseCase: SubmitFeedbackUseCase) : ViewModel() {

    lateinit var matchId: String

    @JvmField
    val uiState = MutableStateFlow(ShiftFeedbackScreenState("", "", 0, false))

    val navigationEvents = MutableLiveData<ShiftFeedbackNavigationAction>()

    /** A rating is what the feedback needs before it can be sent. */
    fun setRating(rating: Int) {
        uiState.value = uiState.value.copy(rating = rating, isSendButtonEnabled = rating > 0)
    }

    fun setSubmitEnabled(enabled: Boolean) {
        uiState.value = uiState.value.copy(isSendButtonEnabled = enabled)
    }

    /** Sends the feedback and closes the screen; on a refusal or an error the send buttons come back. */
    fun submitFeedback() {
        viewModelScope.launch {
            val state = uiState.value
            val sent = runCatching {
                submitFeedbackUseCase(matchId, state.rating, state.feedbackToClient, state.feedbackToTemper)
            }.getOrDefault(false)
            if (sent) navigationEvents.value = ShiftFeedbackNavigationAction.FINISH else setSubmitEnabled(true)
        }
    }
}
