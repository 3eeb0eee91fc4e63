/*
 * Runs the registration step on the name-input screen. createUser sets a loading flag, asks the
 * registration API to create a profile, and then logs in and moves to the next onboarding step. If
 * the API rejects the profile with HTTP 400 and the email-already-used code, it still attempts the
 * login. Any other failure from either call goes through handleError, which clears the loading
 * flag and sends an error type on the navigation channel.
 */
package works.temper.userscreens.ui.name

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import nameinput.NameInputState
import works.temper.quatavan.core.data.profile.CreateProfileRequest
import registration.RegistrationRepository
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.apollo.UnauthenticatedException
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.userscreens.ui.base.BaseOnboardingViewModel

class NameInputViewModel(
    private val registrationRepository: RegistrationRepository,
    private val authRepository: AuthRepository,
    missingOnboardingStepUseCase: MissingOnboardingStepUseCase,
    dependencies: AuthenticationPreferencesRepository
) : BaseOnboardingViewModel(
    missingOnboardingStepUseCase,
    dependencies,
    false,
    "NameInput"
) {
    /**
     * The state starts with a null email and password, empty names and all three flags false. The
     * click listener reads this flow's value directly.
     */
    val mutableState = MutableStateFlow(NameInputState(null, null, "", "", false, false, false))
    val state = mutableState.asStateFlow()

    suspend fun createUser(email: String, password: String, givenName: String, familyName: String) {
        mutableState.value = mutableState.value.copy(isLoading = true)

        try {
            registrationRepository.api.createProfile(
                CreateProfileRequest(
                    email = email,
                    password = password,
                    givenName = givenName,
                    familyName = familyName
                )
            ).let {
                // Login runs in its own coroutine, so createUser returns once the profile call
                // succeeds and does not wait for the login.
                viewModelScope.launch {
                    authenticateUser(email, password)
                }
            }
        } catch (e: Exception) {

            // If the email is already used, we can still try to authenticate the user
            if (e is ResponseExceptionHandler &&
                e.response.code == 400 &&
                e.apiError?.code == "profile.error.email_already_used"
            ) {
                viewModelScope.launch {
                    authenticateUser(email, password)
                }
            } else {
                handleError(e)
            }
        }
    }

    /**
     * Navigation happens only after login returns without throwing. A login failure is reported
     * through the same error path as a profile failure.
     */
    private suspend fun authenticateUser(email: String, password: String) {
        try {
            authRepository.login(email, password).also {
                navigateToNextOnboardingStep()
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * In this class, isLoading is set back to false only here, so after a successful login it
     * stays true.
     */
    private fun handleError(e: Exception) {
        mutableState.value = mutableState.value.copy(
            isLoading = false
        )

        // trySend does not suspend, which lets this plain function report errors. Any exception
        // type not listed below falls to GENERIC.
        when (e) {
            is ApolloNetworkException -> navigationChannel.trySend(ErrorType.NO_INTERNET)
            is UnauthenticatedException -> navigationChannel.trySend(ErrorType.UNAUTHENTICATED)
            else -> navigationChannel.trySend(ErrorType.GENERIC)
        }
    }
}
