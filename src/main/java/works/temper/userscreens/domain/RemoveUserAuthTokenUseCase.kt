package works.temper.userscreens.domain

import javax.inject.Inject
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** Forgets the stored access token (leaving onboarding logs the user out). */
class RemoveUserAuthTokenUseCase @Inject constructor(
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
) {
    suspend operator fun invoke() = authenticationPreferencesRepository.removeAuthToken()
}
