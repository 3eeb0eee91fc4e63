/*
 * Loads one flexpool's details and jobs through the repository into state, and sends accept,
 * reject or leave requests through the API. A request that succeeds stores its BannerAction in
 * done. One that fails sets state to Error, and retrying from there calls load again.
 */
package works.temper.zenlenia.details.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FlexpoolApiClient
import com.caltatro.works.zenlenia.data.ZenleniaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import works.temper.zenlenia.list.ui.BannerAction
import zenlenia.entities.ZenleniaDetails
import zenlenia.entities.ZenleniaJob

/**
 * One flexpool: its details and jobs; an invitation is accepted or rejected, a membership left.
 * [done] holds what was done once the server took it.
 */
class ZenleniaDetailsViewModel(
    private val zenleniaId: String,
    private val repository: ZenleniaRepository,
    private val api: FlexpoolApiClient,
) : ViewModel() {

    sealed interface State {
        object Loading : State
        object Error : State
        data class Loaded(val details: ZenleniaDetails, val jobs: List<ZenleniaJob>) : State
    }

    /**
     * Starts at Loading, and init calls load at once.
     */
    val state = MutableStateFlow<State>(State.Loading)
    /**
     * Null until an action succeeds; it is never reset back to null.
     */
    val done = MutableStateFlow<BannerAction?>(null)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Set to Loading first, so a retry from Error shows the loading text again.
            state.value = State.Loading
            // The two repository calls run one after the other; if either throws, the state
            // becomes Error, with no partial details.
            state.value = runCatching { State.Loaded(repository.getZenleniaDetails(zenleniaId), repository.getZenleniaJobs(zenleniaId)) }
                .getOrDefault(State.Error)
        }
    }

    fun accept() = act(BannerAction.ACCEPTED) { api.acceptZenleniaInvite(zenleniaId) }
    fun reject() = act(BannerAction.REJECTED) { api.rejectZenleniaInvite(zenleniaId) }
    fun leave() = act(BannerAction.LEFT) { api.leaveZenlenia(zenleniaId) }

    /**
     * No loading state is shown while the call runs, and each tap launches its own call.
     */
    private fun act(action: BannerAction, call: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { call() }.onSuccess { done.value = action }.onFailure { state.value = State.Error }
        }
    }
}
