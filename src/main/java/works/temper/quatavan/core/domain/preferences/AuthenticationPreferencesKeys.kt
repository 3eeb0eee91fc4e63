/*
 * Exposes the DataStore key of the stored auth token as an enum entry, reusing the key from
 * PreferenceKeys.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import works.temper.quatavan.core.preferences.PreferenceKeys

enum class AuthenticationPreferencesKeys(val key: Preferences.Key<String>) {
    TOKEN(PreferenceKeys.Authentication.token),
}
