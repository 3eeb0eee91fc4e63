/*
 * Fetches the current user's profile, steers onboarding navigation from the outcome and stores the
 * user's id and name on success. A reported missing step opens its URL as a deeplink, and
 * authentication errors route to the education, email or client log-in error screen. The
 * repository's result type is passed through, so callers still see every error.
 */
package works.temper.quatavan.core.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import works.temper.core.apollo.MeQuery
import works.temper.quatavan.core.apollo.UnauthenticatedException
import works.temper.quatavan.core.apollo.UnauthorizedUserError
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
  private val userRepository: UserRepository,
  private val navigateNextFlowUseCase: NavigateNextFlowUseCase,
  private val onboardingPreferencesRepository: OnboardingPreferencesRepository,
  private val userPreferencesRepository: UserPreferencesRepository,
) {
  suspend operator fun invoke(shouldDeeplink: Boolean = true): Result<MeQuery.OnUser?, Exception> {
    return when (val result = userRepository.me()) {
      is Ok -> {
        val userProfile = result.value
        // A missing step is only navigated to when shouldDeeplink is true, and the user is still
        // returned afterwards; callers pass false to fetch the profile without moving screens.
        userProfile?.onMissingStep?.let {
          if (shouldDeeplink) {
            navigateNextFlowUseCase.navigateOnboardingStep(
              NavigationFlowScreen.Deeplink(it.url),
            )
          }
        }

        // When the profile has no onUser part, the result is Ok(null) and stored preferences stay
        // untouched, so a null success is not an error.
        val me = userProfile?.onUser ?: return Ok(null)
        userPreferencesRepository.updateUserId(me.id)
        userPreferencesRepository.updateUserName(me.name)

        Ok(me)
      }

      is Err -> {
        val error = result.error
        // Only these two error types cause navigation; any other error is returned without moving
        // screens.
        if (error is UnauthenticatedException) {
          // Unauthenticated users see the onboarding education first, otherwise the email step
          val education = onboardingPreferencesRepository.visitedEducation()
          if (!education) {
            navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.OnboardingEducation)
          } else {
            navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.Email)
          }
        } else if (error is UnauthorizedUserError) {
          // The stored email is handed to the client log-in error screen.
          val email = userPreferencesRepository.getUserEmail()
          navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.ClientLogInError(email))
        }

        // The original error is returned in every case, after any navigation.
        Err(error)
      }
    }
  }
}
