/*
 * Keeps app settings in a Preferences DataStore and exposes them as one-shot suspend reads and
 * writes. Every setter and clear method writes through dataStore.edit. Most getters take the first
 * value from preferencesFlow and cast it to one preferences model, while the feature-flag getter
 * reads the raw dataStore snapshot. The flow comes from PreferencesFlow with a second argument
 * chosen by the constructor's kind.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import featureflags.FeatureFlagKey
import app.flowmap.PreferencesFlow
import app.preferences.FoundationPreferences
import app.preferences.GuestUserPreferences
import app.preferences.NotificationTokenPreferences
import app.preferences.ReviewPromptPreferences
import app.preferences.TestLabPreferences
import preferencemodels.WelcomeScreenPreferences
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The kind parameter is used only to pick the second PreferencesFlow argument, so each getter that
 * casts preferencesFlow works only if kind selected a flow emitting the model it casts to; any
 * other model makes the cast throw ClassCastException.
 */
class PreferencesStore(val dataStore: DataStore<Preferences>, kind: Int) {

    // The preferences model emitted by this flow depends on [kind].
    val preferencesFlow: Flow<*> =
        when (kind) {
            1 -> PreferencesFlow(dataStore.data, 4)
            2 -> PreferencesFlow(dataStore.data, 5)
            3 -> PreferencesFlow(dataStore.data, 6)
            4 -> PreferencesFlow(dataStore.data, 7)
            5 -> PreferencesFlow(dataStore.data, 9)
            6 -> PreferencesFlow(dataStore.data, 10)
            else -> PreferencesFlow(dataStore.data, 2)
        }

    /**
     * Reads the current dataStore snapshot directly instead of preferencesFlow, so it works
     * whatever kind was passed and needs no cast.
     */
    suspend fun getFeatureFlagValueForKey(featureFlagKey: FeatureFlagKey) =
        dataStore.data.first()[featureFlagKey]

    suspend fun saveFeatureFlagValue(featureFlagKey: FeatureFlagKey, value: Boolean) {
        // Each edit block runs as one read-modify-write transaction, and first() on the flows
        // waits for the stored data, so a getter called after a setter returns sees the new value.
        dataStore.edit { prefs ->
            prefs[featureFlagKey] = value
        }
    }

    /**
     * A missing value counts as false, so a fresh store never overrides.
     */
    suspend fun getShouldOverridePreferences() =
        (preferencesFlow.first() as TestLabPreferences).shouldOverridePreferences ?: false

    suspend fun getExpirationTime() =
        (preferencesFlow.first() as GuestUserPreferences).guestSession.expirationTime

    suspend fun isGuestUser() =
        (preferencesFlow.first() as GuestUserPreferences).isGuestUser

    suspend fun getSelectedJobId() =
        (preferencesFlow.first() as GuestUserPreferences).guestSession.selectedJobId

    suspend fun getSelectedShifts() =
        (preferencesFlow.first() as GuestUserPreferences).guestSession.selectedShifts

    suspend fun setVisitedWelcomeScreenFlag() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.VISITED_SCREEN] = true
        }
    }

    suspend fun visitedWelcomeScreen() =
        (preferencesFlow.first() as WelcomeScreenPreferences).visitedWelcomeScreen

    suspend fun setVisitedEducationFlag() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.VISITED_EDUCATION_FLOW] = true
        }
    }

    suspend fun visitedEducation() =
        (preferencesFlow.first() as WelcomeScreenPreferences).visitedEducationFlag

    suspend fun setCountrySelectedFlag() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.COUNTRY_SELECTED] = true
        }
    }

    suspend fun countrySelected() =
        (preferencesFlow.first() as WelcomeScreenPreferences).countrySelected

    suspend fun setShowWelcomeMessageFlag(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.SHOW_NEW_WELCOME_MESSAGE_COUNTRY_CHANGE] = value
        }
    }

    suspend fun showWelcomeMessage() =
        (preferencesFlow.first() as WelcomeScreenPreferences).showNewWelcomeMessage


    suspend fun setIsGuestUserFlag(isGuestUser: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.IS_GUEST_USER] = isGuestUser
        }
    }

    suspend fun setSelectedJobIdValue(jobId: String) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.SELECTED_JOB_ID] = jobId
        }
    }

    suspend fun setSelectedShiftsValue(selectedShifts: ArrayList<ShiftsScheduling>) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.SELECTED_SHIFTS] = selectedShifts
        }
    }

    suspend fun setCurrentShiftApplication(shiftApplication: ShiftsApplication) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.TEST_LAB_CURRENT_SHIFT] = shiftApplication
        }
    }

    suspend fun clearCurrentShiftApplication() {
        dataStore.edit { prefs ->
            prefs.remove(PreferencesKeys.TEST_LAB_CURRENT_SHIFT)
        }
    }

    /**
     * This only resets the override flag to false, the same write as
     * saveShouldOverridePreferences(false); the stored current shift stays until
     * clearCurrentShiftApplication removes it.
     */
    suspend fun clearTestLabPreferences() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.SHOULD_OVERRIDE_PREFERENCE] = false
        }
    }

    suspend fun saveShouldOverridePreferences(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.SHOULD_OVERRIDE_PREFERENCE] = value
        }
    }

    suspend fun clearGuestUserPreferences() {
        // The guest flag is set to false rather than removed, while the session keys are removed.
        // All four changes share one edit, so readers never see a partly cleared session.
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.IS_GUEST_USER] = false
            prefs.remove(PreferencesKeys.EXPIRATION_TIME)
            prefs.remove(PreferencesKeys.SELECTED_JOB_ID)
            prefs.remove(PreferencesKeys.SELECTED_SHIFTS)
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored text fails to parse.
     */
    suspend fun getFoundationBannerLastShownTime(): LocalDateTime? {
        val lastShown = (preferencesFlow.first() as FoundationPreferences).foundationBannerLastShown
        if (lastShown != null) {
            try {
                // The text is parsed with the same ISO_LOCAL_DATE_TIME formatter that
                // setFoundationLastShownTimeValue writes with, so a value saved there comes back
                // as the same LocalDateTime; changing either side's format breaks this round trip.
                return DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(lastShown, LocalDateTime::from)
            } catch (e: Exception) {
                // An unreadable stored value is replaced with the current time.
                setFoundationLastShownTimeValue(LocalDateTime.now())
            }
        }
        // Trace of a bad value: the first call finds unparseable text, overwrites it with now and
        // still returns null, and the next call parses and returns that saved time.
        return null
    }

    /**
     * The time is stored as text rather than as a date object, which is why the getter has to
     * parse it.
     */
    suspend fun setFoundationLastShownTimeValue(time: LocalDateTime) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.FOUNDATION_BANNER_LAST_SHOWN] = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }
    }

    suspend fun setExpirationTimeValue(value: Long) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.EXPIRATION_TIME] = value
        }
    }

    /**
     * Like the other getters, this takes a one-time snapshot and does not follow later changes.
     */
    suspend fun getNotificationTokenUpdatedFlag() =
        (preferencesFlow.first() as NotificationTokenPreferences).notificationTokenUpdated

    /**
     * There is no setter that writes false here; the flag is only ever set to true.
     */
    suspend fun saveNotificationTokenUpdatedFlag() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.NOTIFICATION_TOKEN_UPDATED] = true
        }
    }

    suspend fun getLastTimeSeenReviewPrompt() =
        (preferencesFlow.first() as ReviewPromptPreferences).lastTimeSeenReviewPrompt

    suspend fun setLastTimeSeenReviewPrompt(date: LocalDate) {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.LAST_TIME_SEEN_REVIEW_PROMPT] = date
        }
    }
}
