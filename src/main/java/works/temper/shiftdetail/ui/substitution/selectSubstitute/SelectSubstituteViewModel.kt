/*
 * Mirrors the shared substitution state into this list screen's UI state, and turns a tap on an
 * applicant into an analytics event followed by a navigation event. The init collector copies the
 * loading flag, error presence, applicants, shareable link and applicant count from
 * SubstitutionSharedViewModel on each emission. onApplicantSelected finds the tapped position in
 * that mirrored list and takes the original match id from the shared state.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.substitution.NavigateToSubstituteApplicantsScreen
import app.substitution.SelectSubstitutionUIState
import substitution.SubstitutionApplication
import tracking.DataComponent
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel

class SelectSubstituteViewModel(
    internal val sharedViewModel: SubstitutionSharedViewModel,
    private val analytics: DataComponent
) : ViewModel() {

    /**
     * Starts in loading so the screen shows progress until the shared state first emits.
     */
    private val mutableState = MutableStateFlow(
        SelectSubstitutionUIState(isLoading = true)
    )
    val state = mutableState.asStateFlow()

    internal val navigation = NavigationFlow()
    val navigationEvents = navigation.events

    init {
        viewModelScope.launch {
            // Using copy keeps any UI field the shared state does not supply; the count comes from
            // the same list, so three applicants give 3.
            sharedViewModel.state.collectLatest { sharedState ->
                mutableState.value = mutableState.value.copy(
                    isLoading = sharedState.isLoading,
                    isError = sharedState.error != null,
                    substitutionApplications = sharedState.applicants,
                    sharableShiftLink = sharedState.sharableShiftLink,
                    numberOfSubstituteApplications = sharedState.applicants.size
                )
            }
        }
    }

    fun onApplicantSelected(application: SubstitutionApplication) {
        viewModelScope.launch {
            analytics.tracker.trackEvent(
                "ff_substitute_list_ff_profile_click",
                mapOf("applicant_user_id" to application.userUuid)
            )
            // indexOf compares by equality: it gives -1 if the application is not in the mirrored
            // list, and the first position if equal entries repeat.
            val index = mutableState.value.substitutionApplications.indexOf(application)
            // first() suspends until the shared state yields a value, so navigation waits for it.
            navigation.emit(
                NavigateToSubstituteApplicantsScreen(
                    selectedApplicationIndex = index,
                    matchId = sharedViewModel.state.first().originalMatchId,
                    userUuid = application.userUuid
                )
            )
        }
    }

}
