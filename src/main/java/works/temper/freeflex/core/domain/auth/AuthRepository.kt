package works.temper.freeflex.core.domain.auth

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** The session state, read from the stored auth token: a token means authorised, none a guest. */
class AuthRepository(
    private val authenticationPreferences: AuthenticationPreferencesRepository,
) {
    suspend fun getAuthorisationState(): AuthorisationState =
        if (authenticationPreferences.getAuthToken() != null) AuthorisationState.AUTHORISED else AuthorisationState.GUEST
}
