/*
 * Loads the current user from the repository and turns the outcome into navigation and cached
 * preferences. On success, a missing onboarding step may trigger a deeplink, and a returned user
 * has its id and name saved. On an unauthenticated failure, the flow goes to the email or
 * education screen depending on a stored flag. The caller gets back the user, possibly null, or
 * the original error.
 */
package works.temper.quatavan_core.domain

import android.content.SharedPreferences
import androidx.core.content.edit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapBoth

import javax.inject.Inject

import works.temper.core.apollo.MeQuery
import works.temper.core.apollo.UnauthenticatedException
import works.temper.quatavan_core.data.user.UserRepository
import works.temper.quatavan_core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan_core.flownavigation.NavigationFlowScreen

/**
 * Preference keys shared by both paths: success writes the first two and the failure path reads
 * the third.
 */
private const val USER_ID = "works.temper.temper_android.userId"
private const val USER_NAME = "works.temper.temper_android.userName"
private const val VISITED_EDUCATION = "works.temper.temper_android.visitedEducation"

class GetUserProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val navigateNextFlowUseCase: NavigateNextFlowUseCase,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Passing false skips only the deeplink navigation; the user is still cached.
     */
    suspend operator fun invoke(shouldDeeplink: Boolean = true): Result<MeQuery.AsUser?, Exception> =
        userRepository.me().mapBoth(
            { response ->
                response?.asMissingStep?.let { step ->
                    if (shouldDeeplink) {
                        navigateNextFlowUseCase.navigateOnboardingStep(
                            NavigationFlowScreen.Deeplink(
                                url = step.url,
                            )
                        )
                    }
                }
                // Null when the response is absent or not a user, which gives Ok(null).
                val user = response?.asUser?.also { user ->
                    sharedPreferences.edit {
                        putString(USER_ID, user.id)
                        putString(USER_NAME, user.name)
                    }
                }
                return@mapBoth Ok(user)
            },
            { error ->
                // Unauthenticated users are sent back into onboarding
                if (error is UnauthenticatedException){
                    // An unset flag reads as false, so a first run lands on the education screen.
                    if (sharedPreferences.getBoolean(VISITED_EDUCATION, false)){
                        navigateNextFlowUseCase.navigateOnboardingStep(
                            NavigationFlowScreen.Email
                        )
                    } else {
                        navigateNextFlowUseCase.navigateOnboardingStep(
                            NavigationFlowScreen.OnboardingEducation
                        )
                    }
                }
                // Other errors pass through without any navigation.
                Err(error)
            })

}
