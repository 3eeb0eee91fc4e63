/*
 * Keeps the device push token and a flag saying whether that token has been sent, both in a
 * preferences DataStore. Saving a new token resets the flag to false in the same edit. A later
 * check of the flag then sees the token as unsent until saveNotificationTokenUpdatedFlag(true) is
 * called. Reads take the first emission only, giving the stored values at call time.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.NotificationTokenPreferences
import works.temper.quatavan.core.preferences.PreferenceKeys

/**
 * Notification token preferences repository
 */
class NotificationTokenPreferencesRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    private val notificationPreferencesFlow = dataStore.data.map { preferences ->
        // A missing flag counts as not updated.
        NotificationTokenPreferences(preferencesPushTokenUpdated = preferences[PreferenceKeys.NotificationToken.preferencesPushTokenUpdated] ?: false)
    }

    suspend fun saveNotificationTokenUpdatedFlag(updated: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.NotificationToken.preferencesPushTokenUpdated] = updated
        }
    }

    /** Keeps the device's push token, not yet sent: a token that comes before login is sent once a worker logs in. */
    suspend fun saveNotificationToken(token: String) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.NotificationToken.pushToken] = token
            // Set in the same edit as the token so both change together, and a newly saved token
            // is not left marked as sent.
            preferences[PreferenceKeys.NotificationToken.preferencesPushTokenUpdated] = false
        }
    }

    /**
     * Reads the raw preferences rather than the mapped flow; returns null when no token has been
     * saved.
     */
    suspend fun getNotificationToken(): String? = dataStore.data.first()[PreferenceKeys.NotificationToken.pushToken]

    suspend fun getNotificationTokenUpdatedFlag(): Boolean {
        return notificationPreferencesFlow.first().preferencesPushTokenUpdated
    }
}
