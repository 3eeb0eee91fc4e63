package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore keys of the user's session. */
enum class AuthenticationPreferencesKeys(val key: Preferences.Key<String>) {
    TOKEN(stringPreferencesKey("auth_token")),
}
