package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore keys of the logged-in user's details. */
enum class UserPreferencesKeys(val key: Preferences.Key<String>) {
    UUID(stringPreferencesKey("user_uuid")),
    ID(stringPreferencesKey("user_id")),
    USER_EMAIL(stringPreferencesKey("user_email")),
    COUNTRY(stringPreferencesKey("user_country")),
    NAME(stringPreferencesKey("user_name")),
}
