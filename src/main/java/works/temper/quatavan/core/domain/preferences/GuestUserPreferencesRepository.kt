package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.GsonBuilder
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.GuestUserPreferences
import works.temper.quatavan.core.data.preferences.GuestUserSession
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.util.OffsetDateTimeTypeAdapter
import works.temper.quatavan.core.preferences.PreferenceKeys

/**
 * Repository for managing guest user preferences stored in DataStore.
 *
 * This class handles storage and retrieval of guest user session data:
 * - Selected job
 * - Selected shifts
 * - Session expiration time
 */
class GuestUserPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Flow of guest user preferences stored in DataStore.
     */
    private val guestUserPreferencesFlow: Flow<GuestUserPreferences> = dataStore.data.map { preferences ->
        GuestUserPreferences(
            isGuestUser = preferences[PreferenceKeys.User.GuestUser.isGuestUser] ?: false,
            session = GuestUserSession(
                selectedJobId = preferences[PreferenceKeys.User.GuestUser.Session.selectedJobId],
                selectedShifts = preferences[PreferenceKeys.User.GuestUser.Session.selectedShifts],
                expirationTime = preferences[PreferenceKeys.User.GuestUser.Session.expirationTime]
            )
        )
    }

    /**
     * Clears all guest user preferences.
     */
    suspend fun clearGuestUserPreferences() {
        // All four removals run in one edit transaction, so readers never see a half-cleared
        // session. Removing a key that is absent does nothing. Afterwards isGuestUser reads false
        // and the session fields read null.
        dataStore.edit { preferences ->
            preferences.remove(PreferenceKeys.User.GuestUser.isGuestUser)
            preferences.remove(PreferenceKeys.User.GuestUser.Session.selectedJobId)
            preferences.remove(PreferenceKeys.User.GuestUser.Session.selectedShifts)
            preferences.remove(PreferenceKeys.User.GuestUser.Session.expirationTime)
        }
    }

    /**
     * Sets the guest user flag.
     *
     * @param isGuestUser Whether the current user is a guest user
     */
    suspend fun setIsGuestUserFlag(isGuestUser: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.User.GuestUser.isGuestUser] = isGuestUser
        }
    }

    /**
     * Updates the selected job ID.
     *
     * @param jobId The ID of the selected job
     */
    suspend fun setSelectedJobIdValue(jobId: String) {
        // Each setter commits its own edit. Writing a job, its shifts and an expiry with separate
        // calls is not atomic, so a read between calls can see a partial session.
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.User.GuestUser.Session.selectedJobId] = jobId
        }
    }

    /**
     * Updates the selected shifts.
     *
     * @param shifts List of shift IDs
     */
    suspend fun setSelectedShiftsValue(shifts: List<String>) {
        // Converting to a set drops duplicates and any order, so ["a","b","a"] is stored and read
        // back as {"a","b"}. An empty list stores an empty set, not null, so getSelectedShifts
        // then returns an empty set.
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.User.GuestUser.Session.selectedShifts] = shifts.toMutableSet()
        }
    }

    /**
     * Updates the session expiration time.
     *
     * @param expirationTime The timestamp when the session expires
     */
    suspend fun setExpirationTimeValue(expirationTime: Long) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.User.GuestUser.Session.expirationTime] = expirationTime
        }
    }

    /**
     * Checks if the current user is a guest user.
     *
     * @return true if the user is a guest user, false otherwise
     */
    suspend fun isGuestUser(): Boolean {
        // first() reads one snapshot and stops collecting. A missing flag maps to false, and a
        // DataStore read error is not caught here.
        return guestUserPreferencesFlow.first().isGuestUser
    }

    /**
     * Gets the selected job ID for the guest user.
     *
     * @return The ID of the selected job, or null if no job is selected
     */
    suspend fun getSelectedJobId(): String? {
        // Null means the key was never set or was cleared. Each getter reads its own snapshot, so
        // separate calls may disagree if a write lands between them.
        return guestUserPreferencesFlow.first().session.selectedJobId
    }

    /**
     * Gets the selected shifts for the guest user.
     *
     * @return The set of selected shift IDs, or null if no shifts are selected
     */
    suspend fun getSelectedShifts(): Set<String>? {
        return guestUserPreferencesFlow.first().session.selectedShifts
    }

    /**
     * Gets the session expiration time for the guest user.
     *
     * @return The expiration timestamp, or null if no expiration time is set
     */
    suspend fun getExpirationTime(): Long? {
        return guestUserPreferencesFlow.first().session.expirationTime
    }

    /** Keeps the application being made (as JSON) until it is submitted. */
    suspend fun setCurrentShiftApplication(shiftApplication: ShiftsApplication) {
        dataStore.edit { preferences ->
            preferences[currentShiftApplication] = GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter()).create().toJson(shiftApplication)
        }
    }

    suspend fun getCurrentShiftApplication(): ShiftsApplication? = dataStore.data.first()[currentShiftApplication]?.let {
        GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter()).create().fromJson(it, ShiftsApplication::class.java)
    }

    suspend fun clearCurrentShiftApplication() {
        dataStore.edit { preferences ->
            preferences.remove(currentShiftApplication)
        }
    }

    private companion object {
        val currentShiftApplication = stringPreferencesKey("works.temper.temper_android.currentShiftApplication")
    }
}
