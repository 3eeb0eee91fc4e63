package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore, as the screens that keep a setting of their own take it. */
class BasePreferenceRepository(private val dataStore: DataStore<Preferences>)
