/*
 * Lazily builds one preferences DataStore per factory instance and moves old SharedPreferences
 * data into it on first access. The companion hands the constructor to SingletonHolder, which
 * takes a Context as its argument.
 */
package works.temper.quatavan.core.preferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import works.temper.quatavan.core.util.SingletonHolder

class AppPreferencesDataStoreFactory(private val context: Context) {

    /**
     * The DataStore is cached after the first create, so later calls reuse it; DataStore allows
     * only one active instance per file.
     */
    var dataStore: DataStore<Preferences>? = null

    fun create(): DataStore<Preferences> {
        if (dataStore == null) {
            // The migration source and the DataStore file use the same name. A corrupt file is
            // replaced by empty preferences, so reads do not keep failing. SupervisorJob stops one
            // failed child from cancelling the shared IO scope.
            dataStore = PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(SharedPreferencesMigration(context, "works.temper.temper_android.file.key")),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { context.preferencesDataStoreFile("works.temper.temper_android.file.key") }
            )
        }
        return dataStore!!
    }

    companion object : SingletonHolder<AppPreferencesDataStoreFactory, Context>(::AppPreferencesDataStoreFactory)
}
