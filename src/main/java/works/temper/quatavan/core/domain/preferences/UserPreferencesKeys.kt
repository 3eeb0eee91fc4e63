/*
 * Maps the user's stored String fields to DataStore keys. UUID's key string is written here, while
 * the other four entries reuse the keys from PreferenceKeys.User.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import works.temper.quatavan.core.preferences.PreferenceKeys

enum class UserPreferencesKeys(val key: Preferences.Key<String>) {
    UUID(stringPreferencesKey("works.temper.temper_android.userUuid")),
    ID(PreferenceKeys.User.id),
    USER_EMAIL(PreferenceKeys.User.email),
    COUNTRY(PreferenceKeys.User.country),
    NAME(PreferenceKeys.User.name),
}
