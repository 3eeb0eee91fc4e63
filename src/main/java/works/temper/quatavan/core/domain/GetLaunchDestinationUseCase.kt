/*
 * Chooses the first screen at app launch from the auth token stored in
 * AuthenticationPreferencesRepository. Only a null token sends the user to get started; any stored
 * token leads home.
 */
package works.temper.quatavan.core.domain

import application.GetStartedInitialDestination
import application.HomeInitialDestination
import application.InitialDestination
import javax.inject.Inject
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

class GetLaunchDestinationUseCase @Inject constructor(
    private val authenticationPreferences: AuthenticationPreferencesRepository,
) {
    /** A logged-in user starts at home; anyone else at get started. */
    suspend operator fun invoke(): InitialDestination =
        if (authenticationPreferences.getAuthToken() == null) GetStartedInitialDestination else HomeInitialDestination
}
