package works.temper.jobpage.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.job.Job
import works.temper.quatavan.core.data.job.JobRepository

/**
 * The job page's state: the job and its shifts from [JobRepository], and the shifts the worker has
 * chosen to apply for. Showing a job logs a view event for it.
 */
class JobPageViewModel @Inject constructor(
    private val jobRepository: JobRepository,
) : ViewModel() {

    sealed class State {
        object Loading : State()

        data class Loaded(val job: Job, val selectedShiftIds: Set<String>) : State() {
            /** What the chosen shifts earn together: each shift's hourly rate times its hours. */
            val totalEarnings: Double
                get() = job.applicableShifts.filter { it.id in selectedShiftIds }.sumOf {
                    it.earningsPerHour.amount * Duration.between(it.startsAt, it.endsAt).toMinutes() / 60.0
                }
        }

        data class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /** Loads the job; a shift chosen before the page opened stays chosen if the job still has it. */
    fun loadJob(jobId: String, preSelectedShiftId: String?, latitude: Double, longitude: Double) {
        _state.value = State.Loading
        viewModelScope.launch {
            when (val result = jobRepository.getJobPageDetails(jobId, latitude, longitude)) {
                is Ok -> {
                    val job = result.value
                    val selected = setOfNotNull(preSelectedShiftId?.takeIf { id -> job.applicableShifts.any { it.id == id } })
                    _state.value = State.Loaded(job, selected)
                    // The view event is a count only: a failure to send it leaves the page as it is.
                    runCatching { jobRepository.sendJobPageViewEvent(jobId, preSelectedShiftId) }
                }
                is Err -> _state.value = State.Error(
                    if (result.error is ApolloNetworkException) ErrorType.NETWORK_ERROR else ErrorType.GENERIC
                )
            }
        }
    }

    fun onShiftSelected(shiftId: String, isSelected: Boolean) {
        val loaded = _state.value as? State.Loaded ?: return
        _state.value = loaded.copy(
            selectedShiftIds = if (isSelected) loaded.selectedShiftIds + shiftId else loaded.selectedShiftIds - shiftId
        )
    }
}
