/*
 * Sends the phone number the user typed to the backend and turns the outcome into states for the
 * fragment to show. updatePhoneNumber runs in viewModelScope: it publishes Loading, posts the
 * number and stores the user id the server returns. It then asks the base class to move to the
 * next onboarding step before publishing a success state. Failures become error states that tell
 * the fragment whether to show a message under the input or a toast.
 */
package works.temper.userscreens.ui.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import onboarding.CertificatesOverviewUiState
import onboarding.Insurances
import onboarding.Loading
import remote.ApiHolder
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.apollo.ApolloCallException
import com.github.michaelbull.result.getOrThrow
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.shared.navigation.NavigationFlow
import works.temper.userscreens.R
import works.temper.userscreens.ui.base.BaseOnboardingViewModel

@HiltViewModel
class PhoneNumberInputViewModel @Inject constructor(
    private val apiHolder: ApiHolder,
    private val preferenceRepository: UserPreferencesRepository,
    missingOnboardingStepUseCase: MissingOnboardingStepUseCase,
    taggedWrapper: AuthenticationPreferencesRepository
) : BaseOnboardingViewModel(
    missingOnboardingStepUseCase,
    taggedWrapper,
    abortConfirmable = true,
    TAG = "PhoneNumber"
) {
    /**
     * Typed as Any; the fragment tells Loading, Insurances and CertificatesOverviewUiState apart
     * by their type.
     */
    val uiState = MutableLiveData<Any>()

    init {
        NavigationFlow().events
    }

    fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            uiState.value = Loading
            try {
                // getOrThrow turns an error result into a thrown exception, so the catch below
                // handles failed calls and thrown errors the same way.
                val result = apiHolder.repository.postUserPhoneNumber(phoneNumber).getOrThrow()
                preferenceRepository.updateUserId(result.updatePhoneNumber.id)
                navigateToNextOnboardingStep()
                // Insurances(true) enables the button and clears the input error in the fragment.
                uiState.value = Insurances(true)
            } catch (exception: Exception) {
                // Cancellation is passed on; every other failure changes uiState.
                when (exception) {
                    is CancellationException -> throw exception
                    is ApolloNetworkException -> {
                        // With no message resource, the fragment shows a toast for this state
                        // instead of an input error.
                        uiState.value =
                            CertificatesOverviewUiState(
                                ErrorType.NO_INTERNET,
                                null
                            )
                    }
                    is NoSuchElementException, is ApolloCallException -> {
                        // This state carries a message resource, which the fragment shows under
                        // the input field.
                        uiState.value =
                            CertificatesOverviewUiState(
                                ErrorType.GRAPHQL_ERROR,
                                R.string.error_graphql_problem
                            )
                    }
                    else -> {
                        uiState.value =
                            CertificatesOverviewUiState(
                                ErrorType.GRAPHQL_ERROR,
                                R.string.error_graphql_problem
                            )
                    }
                }
            }
        }
    }
}
