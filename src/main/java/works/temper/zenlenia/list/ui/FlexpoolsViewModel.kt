/*
 * Builds the screen state for the Zenlenia list of invitations and memberships and exposes it as a
 * StateFlow. On creation, and on each loadFlexpools call, it fetches both lists, chooses the empty
 * or loaded state, and compares invitation keys with the ids stored in
 * ZenleniaPreferencesRepository to flag new flexpools. The preferences repository is shared state:
 * it keeps the last seen invitation ids and the dirty flag that hides the congratulations banner.
 */
package works.temper.zenlenia.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flexpooldomain.ZenleniaMapper
import flexpooldomain.ZenleniaSyncService
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import flexpools.FlexpoolsEmptyState
import flexpools.FlexpoolsErrorHandler
import flexpools.FlexpoolsListState
import flexpools.FlexpoolsLoadedState
import flexpools.FlexpoolsLoadingState
import works.temper.quatavan.core.domain.preferences.ZenleniaPreferencesRepository
import works.temper.shared.navigation.NavigationFlow
import works.temper.quatavan.core.data.ResourceProvider

class FlexpoolsViewModel(
    private val invitationRepository: ZenleniaMapper,
    private val membershipRepository: ZenleniaSyncService,
    private val zenleniaPreferencesRepository: ZenleniaPreferencesRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Starts as the empty state until the first load from init replaces it.
     */
    internal val _uiState = MutableStateFlow<FlexpoolsListState>(FlexpoolsEmptyState)
    val uiStateFlow = _uiState.asStateFlow()

    internal val navigator = NavigationFlow()
    /**
     * onEach runs only while the flow is collected, so each navigation event clears the
     * new-flexpools flag of a loaded state.
     */
    val navigationEvents = navigator.throttledEvents()
        .onEach {
            _uiState.update { state ->
                if (state is FlexpoolsLoadedState) {
                    state.copy(hasNewFlexpools = false)
                } else {
                    state
                }
            }
        }

    private val _bannerState = MutableStateFlow<BannerAction?>(null)
    val bannerStateFlow = _bannerState

    init {
        loadFlexpools(refresh = true)
    }

    /**
     * Loads list of invitations and memberships. Refresh is used to indicate that we want loading UI to be displayed.
     */
    fun loadFlexpools(refresh: Boolean) {
        // Runs in viewModelScope, so the work stops when the view model is cleared; failures are
        // passed to FlexpoolsErrorHandler with this view model.
        viewModelScope.launch(
            FlexpoolsErrorHandler(viewModel = this@FlexpoolsViewModel)
        ) {
            // With refresh false the current content stays on screen until the new state is set.
            if (refresh) {
                _uiState.value = FlexpoolsLoadingState
            }

            val invitations = async { invitationRepository.repository.getZenleniaInvitations() }.await()
            val memberships = async { membershipRepository.repository.getZenleniaMemberships() }.await()

            // Returning here leaves the stored invitation ids unchanged.
            if (invitations.isEmpty() && memberships.isEmpty()) {
                _uiState.value = FlexpoolsEmptyState
                return@launch
            }

            val existingInvitationIds = zenleniaPreferencesRepository.getInvitationIds()
            // The banner shows only while dirty is false; either banner click sets it true.
            val shouldShowCongratulationsBanner =
                zenleniaPreferencesRepository.dirty.not() && invitations.isNotEmpty()

            val invitationIds = invitations.map { it.key }
            // With stored ids {a} and fetched keys [a, b], b is unseen, so the flag is true; the
            // next load with [a, b] gives false.
            val hasNewFlexpools =
                invitationIds.isNotEmpty() && invitationIds.any { it !in existingInvitationIds }

            _uiState.value = FlexpoolsLoadedState(
                invitations = invitations,
                memberships = memberships,
                congratulationsBanner = shouldShowCongratulationsBanner,
                hasNewFlexpools = hasNewFlexpools,
            )
            // Saved after the state is built, so the comparison above used the ids from the
            // previous load.
            zenleniaPreferencesRepository.setInvitationIds(ArrayList(invitationIds))
            // A child coroutine clears the flag after CongrantsInviteDelay, but only if the state
            // is still loaded.
            launch {
                delay(CongrantsInviteDelay)
                _uiState.update { currentState ->
                    if (currentState is FlexpoolsLoadedState) {
                        currentState.copy(hasNewFlexpools = false)
                    } else {
                        currentState
                    }
                }
            }
        }
    }

    /**
     * Only persists dirty; the banner in the current state stays until the next load.
     */
    fun onCongratsBannerCloseClick() {
        viewModelScope.launch {
            zenleniaPreferencesRepository.dirty = true
        }
    }

    fun onCongratsBannerPrimaryButtonClick() {
        viewModelScope.launch {
            zenleniaPreferencesRepository.dirty = true
        }
    }

    companion object {
        /**
         * Milliseconds, passed to delay.
         */
        const val CongrantsInviteDelay = 3_000L
    }

}
