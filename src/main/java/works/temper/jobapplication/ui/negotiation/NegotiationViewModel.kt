package works.temper.jobapplication.ui.negotiation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import negotiation.NegotiationState
import works.temper.designsystem.xml.negotiation.CommentItemUIModel
import works.temper.designsystem.xml.negotiation.NegotiationItemUIModel
import works.temper.quatavan.core.data.job.JobRepository
import works.temper.quatavan.core.flownavigation.FlowManager

/**
 * The negotiation step of the application in [FlowManager]: the chosen shifts of the job page with
 * the client's rate, the rate the worker proposes per shift and a comment; applying sends them
 * with the application as a negotiation.
 */
class NegotiationViewModel(
    private val flowManager: FlowManager,
    private val jobRepository: JobRepository,
) : ViewModel() {

    val uiState = MutableStateFlow<NegotiationState?>(null)

    /** True once the application went through; false when it failed. */
    val applied = MutableLiveData<Boolean>()

    fun load() {
        val application = flowManager.getShiftApplicationState() ?: return
        viewModelScope.launch {
            jobRepository.getJobPageDetails(application.jobId, 0.0, 0.0).onSuccess { job ->
                uiState.value = NegotiationState(
                    application.shifts.mapNotNull { chosen ->
                        val shift = job.applicableShifts.firstOrNull { it.id == chosen.shiftId } ?: return@mapNotNull null
                        NegotiationItemUIModel(
                            shift.id, shift.startsAt, shift.endsAt, shift.earningsPerHour.currency,
                            shift.earningsPerHour.amount, chosen.earnings_per_hour ?: shift.earningsPerHour.amount,
                            job.negotiation_allowed, chosen.substituteInfo?.id,
                        )
                    },
                    CommentItemUIModel(application.negotiation_elaboration.orEmpty()),
                )
            }
        }
    }

    /** Moves a shift's proposed rate by [step], never below the client's rate. */
    fun changeRate(shift: NegotiationItemUIModel, step: Double) {
        val state = uiState.value ?: return
        uiState.value = state.copy(shifts = state.shifts.map {
            if (it.shiftId != shift.shiftId) it
            else it.copy(negotiatedEarningsPerHour = maxOf(it.clientEarningsPerHour, it.negotiatedEarningsPerHour + step))
        })
    }

    fun updateComment(text: String) {
        val state = uiState.value ?: return
        if (state.comment?.message == text) return
        uiState.value = state.copy(comment = CommentItemUIModel(text))
    }

    /** A proposed rate above the client's needs a comment; then the application goes on as a negotiation. */
    fun apply() {
        val state = uiState.value ?: return
        val application = flowManager.getShiftApplicationState() ?: return
        val comment = state.comment?.message.orEmpty()
        if (comment.isBlank() && state.shifts.any { it.negotiatedEarningsPerHour != it.clientEarningsPerHour }) {
            uiState.value = state.copy(comment = CommentItemUIModel(comment, CommentItemUIModel.CommentHelperTextState.CommentRequiredError))
            return
        }
        viewModelScope.launch {
            val negotiated = application.copy(
                shifts = application.shifts.map { chosen ->
                    chosen.copy(earnings_per_hour = state.shifts.firstOrNull { it.shiftId == chosen.shiftId }?.negotiatedEarningsPerHour ?: chosen.earnings_per_hour)
                },
                negotiation_elaboration = comment.ifBlank { null },
                is_negotiation = true,
            )
            // Ok(false): the application went through; Ok(true): the flow manager opened another step.
            flowManager.nextShiftApplication(negotiated)
                .onSuccess { moreSteps -> if (!moreSteps) applied.value = true }
                .onFailure { applied.value = false }
        }
    }
}
