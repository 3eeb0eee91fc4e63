package works.temper.userscreens.domain

import javax.inject.Inject
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** Stores the access token that authenticates the app's later calls. */
class SaveUserAuthTokenUseCase @Inject constructor(
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
) {
    suspend operator fun invoke(token: String) = authenticationPreferencesRepository.setAuthenticationTokenValue(token)
}
