package works.temper.freeflex.core.domain.auth

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import works.temper.core.apollo.PostLoginEmailWithPasswordMutation
import works.temper.quatavan.core.apollo.getResult
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** The session state, read from the stored auth token: a token means authorised, none a guest. */
class AuthRepository(
    private val authenticationPreferences: AuthenticationPreferencesRepository,
    private val apolloClient: ApolloClient,
) {
    suspend fun getAuthorisationState(): AuthorisationState =
        if (authenticationPreferences.getAuthToken() != null) AuthorisationState.AUTHORISED else AuthorisationState.GUEST

    /** Logs in with email and password and stores the access token; a refusal is thrown to the caller. */
    suspend fun login(email: String, password: String): AuthorisationState =
        when (val result = apolloClient.mutation(PostLoginEmailWithPasswordMutation(email, password)).getResult()) {
            is Ok -> {
                authenticationPreferences.setAuthenticationTokenValue(result.value.login.access_token)
                getAuthorisationState()
            }
            is Err -> throw result.error
        }
}
