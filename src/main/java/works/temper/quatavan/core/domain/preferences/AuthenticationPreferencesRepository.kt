/*
 * Keeps the authentication token in a preferences DataStore: authTokenFlow maps each stored
 * snapshot to an AuthTokenDto, getAuthToken reads the current one, and the setter and remover
 * change the single token key through atomic edits.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dto.AuthTokenDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * User preference data repository, all functions use the preferences DataStore
 */
class AuthenticationPreferencesRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Takes only the first emitted snapshot, so it returns the token as stored now, or null when
     * the key is absent.
     */
    suspend fun getAuthToken(): String? = authTokenFlow.first().token

    val authTokenFlow: Flow<AuthTokenDto> = dataStore.data.map {
        AuthTokenDto(
            token = it[AuthenticationPreferencesKeys.TOKEN.key]
        )
    }

    suspend fun setAuthenticationTokenValue(token: String) {
        dataStore.edit { preferences ->
            preferences[AuthenticationPreferencesKeys.TOKEN.key] = token
        }
    }

    suspend fun removeAuthToken()
    {
        dataStore.edit { preferences ->
            preferences.remove(AuthenticationPreferencesKeys.TOKEN.key)
        }
    }
}
