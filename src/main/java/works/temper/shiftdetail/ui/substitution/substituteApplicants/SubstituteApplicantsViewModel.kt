/*
 * Drives the applicant detail pager: it builds one profile card per applicant from the shared
 * substitution state, tracks the selected card and accepts a substitute through the repository.
 * State starts from the fragment arguments (selected index and original match key), and init then
 * adds the applicant cards; onAcceptSubstitute indexes into that list, so it needs those cards in
 * place. Results leave through navigation events, an error dialog flow that onErrorShowed clears,
 * and a success flow set after a successful acceptance.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applicants.DismissEvent
import applicants.NavigateBack
import app.substitution.ui.SubstituteApplicantsFragmentArgs
import applicants.SubstitutionAccepted
import errors.ErrorInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profile2.FreeflexerProfileInfoUiModel
import works.temper.quatavan.core.data.ResourceProvider
import com.caltatro.works.substitution.data.SubstitutionRepository
import tracking.DataComponent
import substitution2.SubstituteApplicantsUiState
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel

class SubstituteApplicantsViewModel(
    private val sharedViewModel: SubstitutionSharedViewModel,
    args: SubstituteApplicantsFragmentArgs,
    private val repository: SubstitutionRepository,
    private val stringProvider: ResourceProvider,
    private val analytics: DataComponent
) : ViewModel() {

    /**
     * The index and match key come from the arguments, so the pager can open on the tapped card
     * before the applicant list is built.
     */
    private val mutableState = MutableStateFlow(
        SubstituteApplicantsUiState(
            selectedApplicantIndex = args.data.selectedApplicantIndex,
            originalMatchKey = args.data.originalMatchId
        )
    )
    val state = mutableState.asStateFlow()

    private val navigation = NavigationFlow()
    val navigationEvents = navigation.events

    /**
     * Holds at most one pending error; null means there is nothing to show.
     */
    private val mutableDialog = MutableStateFlow<ErrorInfo?>(null)
    val dialog = mutableDialog

    /**
     * Stays null until an acceptance succeeds and is not reset anywhere here.
     */
    private val mutableSuccess = MutableStateFlow<SubstitutionAccepted?>(null)
    val success = mutableSuccess

    init {
        viewModelScope.launch {
            // Takes one snapshot of the shared applicants, so later shared changes do not reach
            // these cards. Missing ratings become 0. For three applicants the swipe flags are
            // (false, true), (true, true) and (true, false); a single applicant gets neither.
            mutableState.value = mutableState.value.copy(
                selectedApplicantIndex = args.data.selectedApplicantIndex,
                applicants = sharedViewModel.state.first().applicants.mapIndexed { index, application ->
                    FreeflexerProfileInfoUiModel(
                        application.matchId,
                        application.userKey,
                        application.userUuid,
                        application.firstName,
                        application.lastName,
                        application.profilePhotoUrl,
                        application.overallRating ?: 0f,
                        application.overallRatingCount ?: 0,
                        application.hasWorkedAtClientBefore,
                        application.isInZenlenia,
                        application.isTemperPro,
                        // swipe left is possible from the second applicant on
                        index > 0,
                        // swipe right is possible up to the second to last applicant
                        index < sharedViewModel.state.first().applicants.size - 1
                    )
                }
            )
        }
    }

    fun onAcceptSubstitute(index: Int) {
        viewModelScope.launch {
            try {
                // The flag is raised before the request so the UI can show progress while it runs.
                mutableState.value = mutableState.value.copy(
                    isAcceptingSubstitute = true
                )

                // An out-of-range index throws here and ends in the catch, like a failed request.
                repository.acceptSubstitutionApplication(
                    originalMatchKey = mutableState.value.originalMatchKey,
                    applicantMatchKey = mutableState.value.applicants[index].matchId
                )

                // Tracking runs only when the repository call returned without throwing.
                analytics.tracker.trackEvent(
                    "ff_substitute_accept_click",
                    mapOf("applicant_user_id" to mutableState.value.applicants[index].userUuid)
                )

                mutableState.value = mutableState.value.copy(
                    isAcceptingSubstitute = false
                )

                // Success is published before the back navigation is emitted.
                mutableSuccess.value = SubstitutionAccepted
                navigation.emit(NavigateBack)
            } catch (e: Exception) {
                // Any exception in the block, tracking included, clears the progress flag and
                // shows a generic error instead of navigating back.
                mutableState.value = mutableState.value.copy(
                    isAcceptingSubstitute = false
                )
                mutableDialog.value = ErrorInfo(
                    title = stringProvider.getString(R.string.substitution_error_title_generic, *emptyArray<Any>()),
                    message = stringProvider.getString(R.string.substitution_error_message_generic)
                )
            }
        }
    }

    /** Shows the applicant at [index]; the pager scrolls to their card. */
    fun onSwipeProfile(index: Int) {
        // The index is not checked against the applicant list.
        mutableState.value = mutableState.value.copy(selectedApplicantIndex = index)
    }

    fun onCloseButtonClicked() {
        // tryEmit is used because this handler does not run inside a coroutine.
        navigation.tryEmit(DismissEvent)
    }

    /** The error has been shown: it is cleared, so it shows once. */
    fun onErrorShowed() {
        mutableDialog.value = null
    }
}
