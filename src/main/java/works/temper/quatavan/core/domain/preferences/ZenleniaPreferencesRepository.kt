/*
 * Stores invitation ids as a string set in a preferences DataStore and reads them back as a list,
 * paired with an in-memory dirty flag that clear resets while removing the key.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dto.FlexpoolPreferencesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * User preference data repository, all functions use the preferences DataStore
 */
class ZenleniaPreferencesRepository(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * dirty is a plain field outside the DataStore, so invitationIdsFlow picks up its value only
     * when the next snapshot is mapped.
     */
    var dirty: Boolean = false

    private val invitationIdsFlow: Flow<FlexpoolPreferencesDto> = dataStore.data.map {
        FlexpoolPreferencesDto(
            invitationIds = it[ZenleniaPreferencesKeys.INVITATION_IDS.key]?.toList(),
            dirty = dirty
        )
    }

    suspend fun setInvitationIds(invitationIds: ArrayList<String>) {
        // Converting to a set collapses duplicates, so saving ["a", "a", "b"] later reads back as
        // two ids.
        dataStore.edit { preferences ->
            preferences[ZenleniaPreferencesKeys.INVITATION_IDS.key] = invitationIds.toSet()
        }
    }

    suspend fun getInvitationIds(): List<String> = invitationIdsFlow.first().invitationIds ?: emptyList()

    suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.remove(ZenleniaPreferencesKeys.INVITATION_IDS.key)
            dirty = false
        }
    }
}
