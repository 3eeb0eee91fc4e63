/*
 * Holds the user's uuid, id, email, country and name under separate keys in a preferences
 * DataStore. Each update method edits one key, and each getter reads the current snapshot through
 * userPreferencesFlow and picks one field, returning null for a key never written.
 * clearUserPreferences wipes the store, and isUserLoggedIn infers login state from the id alone.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dto.UserPreferencesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * User preference data repository, all functions use the preferences DataStore
 */
class UserPreferencesRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * Every getter goes through this mapping, so a single read builds the full DTO even when only
     * one field is needed.
     */
    private val userPreferencesFlow: Flow<UserPreferencesDto> = dataStore.data.map {
        UserPreferencesDto(
            uuid = it[UserPreferencesKeys.UUID.key],
            id = it[UserPreferencesKeys.ID.key],
            email = it[UserPreferencesKeys.USER_EMAIL.key],
            country = it[UserPreferencesKeys.COUNTRY.key],
            name = it[UserPreferencesKeys.NAME.key],
        )
    }

    suspend fun updateUserUuid(uuid: String) {
        dataStore.edit { preferences ->
            preferences[UserPreferencesKeys.UUID.key] = uuid
        }
    }

    suspend fun updateUserId(id: String) {
        dataStore.edit { preferences ->
            preferences[UserPreferencesKeys.ID.key] = id
        }
    }

    suspend fun updateUserEmail(email: String) {
        dataStore.edit { preferences ->
            preferences[UserPreferencesKeys.USER_EMAIL.key] = email
        }
    }

    suspend fun updateUserCountry(country: String) {
        dataStore.edit { preferences ->
            preferences[UserPreferencesKeys.COUNTRY.key] = country
        }
    }

    suspend fun updateUserName(name: String) {
        dataStore.edit { preferences ->
            preferences[UserPreferencesKeys.NAME.key] = name
        }
    }

    suspend fun getUserEmail() = userPreferencesFlow.first().email

    suspend fun getCountry() = userPreferencesFlow.first().country
    suspend fun getUserUuid() = userPreferencesFlow.first().uuid

    suspend fun getUserId() = userPreferencesFlow.first().id

    suspend fun getUserName() = userPreferencesFlow.first().name

    suspend fun clearUserPreferences() {
        // clear removes every key in this DataStore, not only the five user keys mapped above.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * A missing or empty id counts as logged out; uuid, email and the other fields are not
     * checked.
     */
    suspend fun isUserLoggedIn() = !userPreferencesFlow.first().id.isNullOrEmpty()

}
