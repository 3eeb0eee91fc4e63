/*
 * Holds the DataStore key for the invitation ids. Because they are stored as a string set,
 * duplicate ids collapse and their order is lost.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

enum class ZenleniaPreferencesKeys(val key: Preferences.Key<Set<String>>) {
    INVITATION_IDS(stringSetPreferencesKey("works.temper.temper_android.flexpoolInvitationIds")),
}
